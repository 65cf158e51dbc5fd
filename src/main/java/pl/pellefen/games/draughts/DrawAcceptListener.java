/*
 * Click handler for the draw offer window: it clears the game's dialog flag, removes the dialog by
 * its id and sends DRAW with ACCEPT over the game's connection.
 */
package pl.pellefen.games.draughts;

import android.view.View;

import org.json.JSONException;

/** Accepts the opponent's draw offer. */
public class DrawAcceptListener implements View.OnClickListener {
    private final DraughtsGame game;
    /**
     * Id of the dialog this button belongs to, handed to removeGameDialog.
     */
    private final int dialog;

    public DrawAcceptListener(DraughtsGame game, int dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        game.dialogShowing = false;
        game.removeGameDialog(dialog);
        try {
            game.getGameClient().sendCommand("DRAW", "ACCEPT");
        } catch (JSONException ignored) {
            // A string always goes into JSON.
        }
    }
}
