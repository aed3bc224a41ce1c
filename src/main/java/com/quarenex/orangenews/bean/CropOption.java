/*
 * Public-field holder pairing a title and a Drawable icon with an Intent.
 */
package com.quarenex.orangenews.bean;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class CropOption {

	public CharSequence title;
    public Drawable icon;
    public Intent appIntent;

}
