/*
 * Six public int counters defaulting to zero, plus a user string; no accessors.
 */
package com.quarenex.orangenews.bean;

public class Face {
    public int neutral;
    public int success;
    public int wink;
    public int pray;
    public int heart;
    public int smail;
    public String user;
}
