package pl.pellefen.music;

/** Waits for the music service to be running. */
public interface MusicServiceCallback {
    void onServiceReady(MusicService service);
}
