package pl.pellefen.games.poker;

import android.os.Bundle;
import android.view.View;

import org.json.JSONException;

/** Bets all the chips given in the dialog's arguments. */
public class AllInConfirmListener implements View.OnClickListener {
    private final PokerGame game;
    private final Bundle args;
    private final int dialog;

    public AllInConfirmListener(PokerGame game, Bundle args, int dialog) {
        this.game = game;
        this.args = args;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        game.removeGameDialog(dialog);
        game.allIn = true;
        try {
            game.getProtocol().sendBet(args.getInt("raise"));
        } catch (JSONException ignored) {
            // An int always goes into JSON.
        }
    }
}
