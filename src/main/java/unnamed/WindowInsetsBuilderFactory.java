/*
 * Creates a WindowInsets.Builder pre-filled from an existing WindowInsets value.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilderFactory {
    public static WindowInsets.Builder create(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
}
