/*
 * Returns a fresh WindowInsets.Builder that starts with no insets set.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class EmptyWindowInsetsBuilderFactory {
    public static WindowInsets.Builder create() {
        return new WindowInsets.Builder();
    }
}
