/*
 * Key and value pair that setStorage parses from JSON and writes to CommonPref.
 */
package com.quarenex.orangenews.media.model;

import java.io.Serializable;

public class PrefEntity implements Serializable {

    public String key;
    public String value;
}
