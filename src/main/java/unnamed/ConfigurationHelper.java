/*
 * Overwrites a Configuration's whole colorMode bit field with the given value.
 */
package unnamed;

import android.content.res.Configuration;

    public abstract class ConfigurationHelper {

        public static void setColorMode(Configuration c, int colorMode) {
            c.colorMode = colorMode;
        }

    }
