package app.images;

import android.content.Context;

import app.session.ContactsDbReset;

/** The app's image loader for screens that ask for it as picasso. */
public final class ImageLoaderHolder {
    public static final ContactsDbReset HOLDER = new ContactsDbReset(context -> new ImageLoaderHolder((Context) context), 1);

    public final N7.z_2 picasso;

    public ImageLoaderHolder(Context context) {
        this.picasso = ((ImageCacheHolder) ImageCacheHolder.RESET.get(context)).imageLoader;
    }
}
