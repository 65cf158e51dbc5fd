package pl.pellefen.music;

/** Told of the playback of the music service. */
public interface PlaybackListener {
    void onPlaybackStarted();

    void onPlaybackPaused();

    void onPlaybackResumed();

    void onPlaybackStopped();

    void onTrackChanged();
}
