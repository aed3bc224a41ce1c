/*
 * Empty superclass for ChannelAd and ReadNews; it adds no fields or behavior.
 */
package com.quarenex.orangenews.dao;

public class BaseEntry {
}
