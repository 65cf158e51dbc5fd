package pl.pellefen.games.ships;

import android.view.View;

/** Closes the start window; the ships are placed next. */
public class StartDialogListener implements View.OnClickListener {
    private final ShipsGame game;
    private final int dialog;

    public StartDialogListener(ShipsGame game, int dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        game.removeGameDialog(dialog);

    }
}
