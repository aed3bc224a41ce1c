/*
 * Builds a new HardwareRenderer on each call, owned by the caller.
 */
package unnamed;

import android.graphics.HardwareRenderer;

    public abstract class HardwareRendererFactory {

        public static HardwareRenderer createHardwareRenderer() {
            return new HardwareRenderer();
        }

    }
