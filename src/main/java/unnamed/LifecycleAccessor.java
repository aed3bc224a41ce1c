package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public abstract class LifecycleAccessor {
    public static Lifecycle getLifecycle(LifecycleRegistryOwner lifecycleRegistryOwner) {
        // Forwards to getLifecycle; a null owner throws NullPointerException.
        return lifecycleRegistryOwner.getLifecycle();
    }
}
