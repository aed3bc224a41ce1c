/*
 * Static shortcuts over a Firebase ComponentContainer. The Class overloads wrap the type in
 * Qualified.unqualified before the lookup, while the Qualified overloads pass the key through.
 * Single instances, deferred handles, providers and sets of registered implementations are all
 * covered.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public abstract class ComponentLookup {
    /**
     * Returns null when the container yields no provider for the key; otherwise it returns that
     * provider's current instance.
     */
    public static Object get(ComponentContainer componentContainer, Qualified qualified) {
        Provider provider = componentContainer.getProvider(qualified);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    public static Object get(ComponentContainer componentContainer, Class cls) {
        return componentContainer.get(Qualified.unqualified(cls));
    }

    public static Deferred getDeferred(ComponentContainer componentContainer, Class cls) {
        return componentContainer.getDeferred(Qualified.unqualified(cls));
    }

    public static Provider getProvider(ComponentContainer componentContainer, Class cls) {
        return componentContainer.getProvider(Qualified.unqualified(cls));
    }

    /**
     * Reads the set through its provider, so the result is the provider's value at call time; the
     * cast assumes the provider yields a Set.
     */
    public static Set setOf(ComponentContainer componentContainer, Qualified qualified) {
        return (Set) componentContainer.setOfProvider(qualified).get();
    }

    public static Set setOf(ComponentContainer componentContainer, Class cls) {
        return componentContainer.setOf(Qualified.unqualified(cls));
    }

    public static Provider setOfProvider(ComponentContainer container, Class type) {
        return container.setOfProvider(Qualified.unqualified(type));
    }
}
