/*
 * Switches the screen to the placing stage by hiding the title, the game panel and the target view
 * and showing the ship panel; it does nothing while the ship panel is absent.
 */
package pl.pellefen.games.ships;

import android.view.View;

/** Shows the panel for placing the ships. */
public class ShowSetupPanelTask implements Runnable {
    private final ShipsGame game;

    public ShowSetupPanelTask(ShipsGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        if (game.shipsPanel == null) {
            return;
        }
        game.titleView.setVisibility(View.GONE);
        game.shipsPanel.setVisibility(View.VISIBLE);
        game.gamePanel.setVisibility(View.GONE);
        game.targetView.setVisibility(View.GONE);
    }
}
