package model;

/**
 * A chat as the older chat screens see it: its partner's GG number, and media playback that
 * pauses with the screen.
 */
public interface Chat {
    int getUin();

    void pause();

    void resume();
}
