package app.gallery;

import android.content.Context;

/** What shows the gallery's toasts: a screen or view with its context. */
public interface GalleryHost {
    Context getContext();
}
