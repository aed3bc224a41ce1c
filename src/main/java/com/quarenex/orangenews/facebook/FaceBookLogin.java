/*
 * Declares an empty class, marked deprecated, with no fields or methods.
 */
package com.quarenex.orangenews.facebook;

@Deprecated
public class FaceBookLogin {
}
