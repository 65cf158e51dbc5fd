/*
 * On click, closes the given dialog and sends DRAW with ACCEPT through the ships client, which
 * drops JSON errors rather than throwing.
 */
package pl.pellefen.games.ships;

import android.view.View;

/** Accepts the opponent's draw offer. */
public class AcceptDrawListener implements View.OnClickListener {
    private final ShipsGame game;
    private final int dialog;

    public AcceptDrawListener(ShipsGame game, int dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        game.removeGameDialog(dialog);
        game.getShipsClient().sendQuietly("DRAW", "ACCEPT");
    }
}
