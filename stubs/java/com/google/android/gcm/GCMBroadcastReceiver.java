// Stand-in for the GCM client (gcm.jar): the receiver an app declares for the push intents; it hands each one to the app's GCMBaseIntentService.
package com.google.android.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

public class GCMBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        intent.setClassName(context, getGCMIntentServiceClassName(context));
        context.startService(intent);
    }

    /** The service the app's manifest declares that extends GCMBaseIntentService. */
    protected String getGCMIntentServiceClassName(Context context) {
        ServiceInfo[] services;
        try {
            services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (ServiceInfo s : services == null ? new ServiceInfo[0] : services) {
            try {
                if (GCMBaseIntentService.class.isAssignableFrom(Class.forName(s.name, false, context.getClassLoader()))) {
                    return s.name;
                }
            } catch (ClassNotFoundException e) {
                // a service of a library that is not on the class path: not the app's
            }
        }
        throw new IllegalStateException("no GCMBaseIntentService in the manifest of " + context.getPackageName());
    }
}
