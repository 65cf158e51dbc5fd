package pl.pellefen.games.tictactoe;

import org.anddev.andengine.c.b.b.ITimerCallback;
import org.anddev.andengine.c.b.b.b_2;

/** Switches the engine to a new board scene when its timer runs out. */
public class ShowGameSceneCallback implements ITimerCallback {
    private final TicTacToeGame game;

    public ShowGameSceneCallback(TicTacToeGame game) {
        this.game = game;
    }

    @Override
    public void onTimePassed(b_2 timer) {
        game.f().unregisterUpdateHandler(timer);
        game.f().a(game.sceneFactory.createGameScene());
    }
}
