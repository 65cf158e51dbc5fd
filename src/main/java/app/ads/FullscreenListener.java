/*
 * Adds load success and failure callbacks to the shared AdListener events.
 */
package app.ads;

import admodel.EditorListener;

/** Fullscreen ad listener. */
public interface FullscreenListener extends AdListener {
    void onAdLoaded();
    void onAdFailed(EditorListener error);
}
