package pl.pellefen.music;

/** Told what the player did. */
public interface PlayerListener {
    void onStarted();

    void onPaused();

    void onCompleted();

    void onError();
}
