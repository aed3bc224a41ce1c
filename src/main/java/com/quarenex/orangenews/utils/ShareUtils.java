/*
 * Declares an empty public class with no members.
 */
package com.quarenex.orangenews.utils;

public class ShareUtils {}
