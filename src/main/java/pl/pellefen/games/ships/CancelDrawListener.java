/*
 * On click, closes the given dialog and sends DRAW with CANCEL through the ships client, which
 * drops JSON errors rather than throwing.
 */
package pl.pellefen.games.ships;

import android.view.View;

/** Withdraws the user's own draw offer. */
public class CancelDrawListener implements View.OnClickListener {
    private final ShipsGame game;
    private final int dialog;

    public CancelDrawListener(ShipsGame game, int dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        game.removeGameDialog(dialog);
        game.getShipsClient().sendQuietly("DRAW", "CANCEL");
    }
}
