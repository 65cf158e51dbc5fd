/*
 * Maps the four round states to what is shown. The Android word field is visible only for SETUP,
 * and the board's panel changes through showPanel only when the current scene is a GameView. Every
 * change is posted to the UI thread.
 */
package pl.pellefen.games.faller;

import android.view.View;

import pl.pellefen.R;

/** Shows a round state: the board's panel, and the word field while the player sets the word. */
public class GameEngineController {
    private final FallerGame game;

    public GameEngineController(FallerGame game) {
        this.game = game;
    }

    private void show(GameState state) {
        game.runOnUiThread(() -> {
            game.findViewById(R.id.faller_passwd_setup)
                    .setVisibility(state == GameState.SETUP ? View.VISIBLE : View.GONE);
            if (game.f().c() instanceof GameView) {
                game.getGameView().showPanel(state);
            }
        });
    }

    public void showIdle() {
        show(GameState.NONE);
    }

    public void showSetup() {
        show(GameState.SETUP);
    }

    public void showWait() {
        show(GameState.WAIT);
    }

    public void showMove() {
        show(GameState.MOVE);
    }
}
