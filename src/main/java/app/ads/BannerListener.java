package app.ads;

/** Banner lifecycle listener. */
public interface BannerListener extends AdListener {
    /**
     * Banner-only event, added on top of the shared AdListener callbacks.
     */
    void onReady();
}
