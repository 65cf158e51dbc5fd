/*
 * Switches the screen to the shooting stage by hiding the title and the ship panel and showing the
 * game panel and target view; it does nothing until the ship panel exists.
 */
package pl.pellefen.games.ships;

import android.view.View;

/** Shows the panel for shooting. */
public class ShowGamePanelTask implements Runnable {
    private final ShipsGame game;

    public ShowGamePanelTask(ShipsGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        if (game.shipsPanel == null) {
            return;
        }
        game.titleView.setVisibility(View.GONE);
        game.shipsPanel.setVisibility(View.GONE);
        game.gamePanel.setVisibility(View.VISIBLE);
        game.targetView.setVisibility(View.VISIBLE);
    }
}
