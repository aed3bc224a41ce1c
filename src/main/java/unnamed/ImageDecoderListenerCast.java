/*
 * Downcasts an object to ImageDecoder.OnHeaderDecodedListener; any other type throws
 * ClassCastException.
 */
package unnamed;

import android.graphics.ImageDecoder;

public abstract class ImageDecoderListenerCast {
    public static ImageDecoder.OnHeaderDecodedListener cast(Object o) {
        return (ImageDecoder.OnHeaderDecodedListener) o;
    }
}
