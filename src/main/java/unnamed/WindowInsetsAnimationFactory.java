/*
 * Creates a WindowInsetsAnimation for a bit mask of inset types, an interpolator and a duration in
 * milliseconds, in that argument order.
 */
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

    public abstract class WindowInsetsAnimationFactory {

        public static WindowInsetsAnimation createWindowInsetsAnimation(int types, Interpolator interpolator, long durationMillis) {
            return new WindowInsetsAnimation(types, interpolator, durationMillis);
        }

    }
