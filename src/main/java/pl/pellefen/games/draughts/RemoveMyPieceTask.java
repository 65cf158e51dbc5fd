package pl.pellefen.games.draughts;

/** One of the user's pieces was taken: the count drops and its miniature is emptied. */
public class RemoveMyPieceTask implements Runnable {
    private final DraughtsGame game;

    public RemoveMyPieceTask(DraughtsGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        if (game.myPieceCount >= 0 && game.myPieceCount < game.myMiniViews.size()) {
            game.myMiniViews.get(game.myPieceCount).setImageBitmap(game.emptyMiniSquare);
        }
        game.myPieceCount--;
    }
}
