package pl.pellefen.games.tictactoe;

import org.anddev.andengine.d.c.b_2;

/** A scene of the game; the board scene answers the game's calls, the start scene ignores most. */
public abstract class TicTacToeScene extends b_2 {
    private static final String[] MESSAGES = {"Przeciwnik opuścił grę", "Brak połączenia z serwerem gry"};

    protected final TicTacToeGame game;
    private org.anddev.andengine.d.f.a_2 message;

    protected TicTacToeScene(TicTacToeGame game) {
        this.game = game;
        a(new org.anddev.andengine.d.c.a.b_2(1, 1, 1));
    }

    public void resume() {
    }

    public void updateResult(boolean win) {
    }

    public void applyUpdate(GameUpdate update) {
    }

    public void refresh() {
    }

    public void setMoveInfo(String action, int myPH) {
    }

    /** Shows one of the server's numbered messages across the middle of the screen. */
    public void showMessage(int id) {
        if (message != null) {
            detachChild(message);
        }
        if (game.fontAd != null && id >= 0 && id < MESSAGES.length) {
            String text = MESSAGES[id];
            message = new org.anddev.andengine.d.f.a_2((game.screenWidth - game.fontAd.b(text)) / 2,
                    game.screenHeight / 2, game.fontAd, text);
            b(message);
        }
    }

    public org.anddev.andengine.d.f.a_2 getMessage() {
        return message;
    }
}
