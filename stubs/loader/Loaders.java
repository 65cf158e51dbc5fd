// Stands in for Coil's SingletonImageLoader.get: one image loader for the app; of() is the loader manager's getInstance.
package loader;

import android.content.Context;

public final class Loaders {
    private static volatile Loader loader;

    private Loaders() {
    }

    /** The loader manager (androidx LoaderManager.getInstance) under this name. */
    public static A3.t_2 of(Object owner) {
        return A3.t_2.getInstance(owner);
    }

    public static Loader get(Context context) {
        Loader current = loader;
        if (current == null) {
            synchronized (Loaders.class) {
                current = loader;
                if (current == null) {
                    current = new Loader(context);
                    loader = current;
                }
            }
        }
        return current;
    }
}
