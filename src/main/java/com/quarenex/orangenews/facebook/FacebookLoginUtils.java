/*
 * Declares an empty public class that has no fields or methods.
 */
package com.quarenex.orangenews.facebook;

public class FacebookLoginUtils {
}
