package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public abstract class LifecycleAccessor {
    public static Lifecycle getLifecycle(LifecycleRegistryOwner lifecycleRegistryOwner) {
        // Forwards to getLifecycle_2; a null owner throws NullPointerException.
        return lifecycleRegistryOwner.getLifecycle_2();
    }
}
