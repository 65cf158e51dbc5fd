package melvebex;

/**
 * Told of an emoticon picked in the emoticon panel (its first code).
 */
public interface EmotListener {
    void onEmotWantAdd(String code);
}
