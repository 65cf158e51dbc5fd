/*
 * Hands out an image loader read from ImageCacheHolder.RESET, the same way ImageLoaderHolder and
 * ImageManager get theirs. Companion.get returns the object that instance builds for a context.
 */
package app.images;

import android.content.Context;

import app.session.ContactsDbReset;

/** The app's image loader for views that ask for it as loader. */
public final class ImageLoader {
    public static final ContactsDbReset instance = new ContactsDbReset(context -> new ImageLoader((Context) context), 1);
    public static final Companion Companion = new Companion();

    public final N7.z_2 loader;

    public ImageLoader(Context context) {
        this.loader = ((ImageCacheHolder) ImageCacheHolder.RESET.get(context)).imageLoader;
    }

    public static Companion getInstance() {
        return Companion;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The cast holds because instance's factory only ever builds ImageLoader objects.
         */
        public ImageLoader get(Context context) {
            return (ImageLoader) instance.get(context);
        }
    }
}
