package pl.pellefen.games.faller;

import java.util.Locale;

/** Where a round stands for this player: none, setting the word, waiting, or guessing. */
public enum GameState {
    NONE, SETUP, WAIT, MOVE;

    /** The state of a server name, any case; an unknown name gives NONE when forced, else null. */
    public static GameState fromName(String name, boolean force) {
        if (name != null) {
            for (GameState state : values()) {
                if (state.name().equals(name.toUpperCase(Locale.ROOT))) {
                    return state;
                }
            }
        }
        return force ? NONE : null;
    }
}
