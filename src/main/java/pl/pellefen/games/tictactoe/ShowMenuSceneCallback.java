package pl.pellefen.games.tictactoe;

import org.anddev.andengine.c.b.b.ITimerCallback;
import org.anddev.andengine.c.b.b.b_2;

/** Switches the engine to the start scene when its timer runs out. */
public class ShowMenuSceneCallback implements ITimerCallback {
    private final TicTacToeGame game;

    public ShowMenuSceneCallback(TicTacToeGame game) {
        this.game = game;
    }

    @Override
    public void onTimePassed(b_2 timer) {
        game.f().unregisterUpdateHandler(timer);
        game.f().a(game.sceneFactory.createMenuScene());
    }
}
