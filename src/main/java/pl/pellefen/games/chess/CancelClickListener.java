/*
 * Hides the help scroll view and then the clicked view itself, so the button leaves the screen
 * along with the help page.
 */
package pl.pellefen.games.chess;

import android.view.View;

/** Closes the help page. */
public class CancelClickListener implements View.OnClickListener {
    private final ChessGame game;

    public CancelClickListener(ChessGame game) {
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        game.helpScroll.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
    }
}
