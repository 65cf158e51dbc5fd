/*
 * Submits the word field through game.submitPassword when Enter is released.
 */
package pl.pellefen.games.faller;

import android.view.KeyEvent;
import android.view.View;

/** Sends the word when Enter is released in the word field. */
public class PasswordKeyHandler implements View.OnKeyListener {
    private final FallerGame game;

    public PasswordKeyHandler(FallerGame game) {
        this.game = game;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Other keys return false so the field still gets them. Enter's press and release are both
        // consumed, but only the release submits, so one press sends once.
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            game.submitPassword();
        }
        return true;
    }
}
