/*
 * Adds impression, error, media-loaded and expiry events to AdListener.
 */
package app.ads;

import admodel.EditorListener;

/** Native lifecycle listener. */
public interface NativeListener extends AdListener {
    void onImpression();
    void onAdError(EditorListener error);
    void onMediaLoaded();
    void onAdExpired();
}
