/*
 * Sets the color space a decode with these options asks for, by assigning inPreferredColorSpace on
 * the BitmapFactory.Options passed in.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class BitmapOptionsInColorSpaceSetter {

        public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
            options.inPreferredColorSpace = colorSpace;
        }

    }
