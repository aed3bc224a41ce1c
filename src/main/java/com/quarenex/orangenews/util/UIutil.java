/*
 * Logs a user in through Entrance with the given credentials and organization code. Success
 * dismisses the dialog and finishes the activity, failure only dismisses the dialog, and the
 * register callbacks do nothing.
 */
package com.quarenex.orangenews.util;

import android.app.Activity;
import android.app.Dialog;

import com.priterel.main.Entrance;
import com.priterel.main.EntranceCallback;

public class UIutil {

public static void ActivityToEReader(Activity act, String name, String pwd, String organizationCode, final Dialog dialog)
{

    Entrance entranceAction = new Entrance(act ,new EntranceCallback()
    {
        @Override
        public void loginSuccessCallback() {
            dialog.dismiss();
            act.finish();
        }

        @Override
        public void loginFailureCallback() {
            dialog.dismiss();
        }

        @Override
        public void registerSuccessCallback() {

        }

        @Override
        public void registerFailureCallback() {

        }
    });
    entranceAction.login(name, pwd, organizationCode, false);
}
}
