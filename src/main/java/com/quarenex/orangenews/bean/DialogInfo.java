/*
 * Holds title, message and two label Strings as public fields, storable through Java
 * serialization.
 */
package com.quarenex.orangenews.bean;

import java.io.Serializable;

public class DialogInfo implements Serializable {
    public String title;
    public String message;
    public String yesLabel;
    public String noLabel;
}
