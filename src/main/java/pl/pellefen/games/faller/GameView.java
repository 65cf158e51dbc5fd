package pl.pellefen.games.faller;

import org.anddev.andengine.d.c.b_2;

/** The calls the faller game makes on its board scene. */
public abstract class GameView extends b_2 {
    public abstract void markLetter(int letter);

    public abstract void setHintVisible(boolean visible);

    public abstract void updateWords();

    public abstract void updateHint();

    public abstract void showHintProgress(int length);

    public abstract void showKnownLettersProgress(int length);

    public abstract void updateAlphabet();

    public abstract void showLoading(boolean loading);

    /** Shows the panel of a round state: start button, word window, spinner or nothing. */
    public abstract void showPanel(GameState state);
}
