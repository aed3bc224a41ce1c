/*
 * Creates a DelegateLastClassLoader over the given path with the given parent loader.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class DelegateClassLoaderFactory {
    public static DelegateLastClassLoader create(String path, ClassLoader parent) {
        return new DelegateLastClassLoader(path, parent);
    }
}
