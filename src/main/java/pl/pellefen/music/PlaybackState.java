package pl.pellefen.music;

/** Where the player stands. */
public enum PlaybackState {
    STOPPED, PREPARING, PLAYING, PAUSED
}
