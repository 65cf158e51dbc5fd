package pl.pellefen.ads;

/** Told about an ad drawer opening, closing, being dragged or flung, and its banner showing or hiding. */
public interface AdDrawerListener {
    void onReset();

    void onOpened();

    void onClosed();

    void onDragStart();

    void onDragEnd();

    void onFlingStart();

    void onBannerShown();

    void onBannerHidden();
}
