/*
 * Assigns a Bitmap.Config to outConfig on the given decode options; BitmapFactory fills this out
 * field itself when it decodes with them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class BitmapOptionsConfigSetter {

        public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config config) {
            options.outConfig = config;
        }

    }
