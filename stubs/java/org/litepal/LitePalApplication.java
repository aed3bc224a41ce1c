// Stand-in for LitePal: the app stores no models through LitePal, so initialize has nothing to set up.
package org.litepal;

import android.content.Context;

public class LitePalApplication {

    public static void initialize(Context context) {
    }
}
