package pl.pellefen.games.ships;

import android.view.View;

/** Shows the setup panel until the ships are placed, then the game panel. */
public class RefreshPanelsTask implements Runnable {
    private final ShipsGame game;

    public RefreshPanelsTask(ShipsGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        if (game.shipsPanel == null) {
            return;
        }
        game.shipsPanel.setVisibility(game.setupComplete ? View.GONE : View.VISIBLE);
        game.gamePanel.setVisibility(game.setupComplete ? View.VISIBLE : View.GONE);
    }
}
