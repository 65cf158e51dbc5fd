package pl.pellefen.music;

/** No repeat, the whole playlist again, or the current track again. */
public enum RepeatMode {
    NONE, REPEAT, REPEAT_ONE
}
