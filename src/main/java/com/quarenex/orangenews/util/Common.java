/*
 * Small UI and input helpers: a short toast, an alert with only an OK button, DES encryption of
 * request values through the http DES class, and an email check against a precompiled pattern.
 */
package com.quarenex.orangenews.util;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.quarenex.orangenews.http.DES;

import java.util.regex.Pattern;

public class Common {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** A message with one button that only closes it. */
    public static void showAlert(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** A request value as the server expects it: DES-encrypted (http/DES). */
    public static String encryParams(String value) {
        return new DES().encrypt(value);
    }

    public static boolean isEmail(String text) {
        // A null input returns false instead of throwing.
        return text != null && EMAIL.matcher(text).matches();
    }
}
