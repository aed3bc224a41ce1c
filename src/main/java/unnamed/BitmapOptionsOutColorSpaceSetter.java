/*
 * Assigns outColorSpace on decode options; BitmapFactory writes this out field itself when it
 * decodes with them.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class BitmapOptionsOutColorSpaceSetter {

        public static void setOutColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
            options.outColorSpace = colorSpace;
        }

    }
