/*
 * Click handler that clears the game's dialog flag, removes the given dialog and sends DRAW with
 * CANCEL over the game's connection.
 */
package pl.pellefen.games.draughts;

import android.view.View;

import org.json.JSONException;

/** Withdraws the user's own draw offer. */
public class DrawCancelListener implements View.OnClickListener {
    private final DraughtsGame game;
    /**
     * Id of the dialog this button belongs to, handed to removeGameDialog.
     */
    private final int dialog;

    public DrawCancelListener(DraughtsGame game, int dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        game.dialogShowing = false;
        game.removeGameDialog(dialog);
        try {
            game.getGameClient().sendCommand("DRAW", "CANCEL");
        } catch (JSONException ignored) {
            // A string always goes into JSON.
        }
    }
}
