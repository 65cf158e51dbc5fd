package pl.pellefen.games.ships;

import android.content.DialogInterface;

/** The start window was cancelled; the ships are placed next. */
public class StartDialogCancelListener implements DialogInterface.OnCancelListener {
    private final ShipsGame game;
    private final int dialog;

    public StartDialogCancelListener(ShipsGame game, int dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        game.removeGameDialog(dialog);

    }
}
