/*
 * Refills the miniatures, resets both counts and removes the result dialog.
 */
package pl.pellefen.games.draughts;

import android.widget.ImageView;

/** A new game: every miniature is full again and the counts start over. */
public class ResetGameTask implements Runnable {
    private final DraughtsGame game;

    public ResetGameTask(DraughtsGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        for (ImageView view : game.myMiniViews) {
            // The user's miniatures are white when myColor is 0 and black otherwise; the
            // opponent's take the other colour.
            view.setImageBitmap(game.myColor == 0 ? game.whiteMiniPiece : game.blackMiniPiece);
        }
        for (ImageView view : game.opponentMiniViews) {
            view.setImageBitmap(game.myColor == 0 ? game.blackMiniPiece : game.whiteMiniPiece);
        }
        // The remove tasks use the count as the index of the next miniature to empty, so emptying
        // starts at index 11 and goes down.
        game.myPieceCount = 11;
        game.opponentPieceCount = 11;
        game.removeGameDialog(DraughtsGame.RESULT_DIALOG);
    }
}
