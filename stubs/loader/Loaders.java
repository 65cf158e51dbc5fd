// Stands in for Coil's SingletonImageLoader.get: one image loader for the app.
package loader;

import android.content.Context;

public final class Loaders {
    private static volatile Loader loader;

    private Loaders() {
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
