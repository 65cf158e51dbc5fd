package app.ads;

/** Base interface for all ad events. */
public interface AdListener {
    /**
     * These callbacks are shared by every ad format, and each subinterface adds its own events.
     */
    void onShown();
    void onClicked();
    void onDismissed();
    void onCompleted();
}
