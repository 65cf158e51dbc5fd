package pl.pellefen.games.draughts;

/** One of the opponent's pieces was taken: the count drops and its miniature is emptied. */
public class RemoveOpponentPieceTask implements Runnable {
    private final DraughtsGame game;

    public RemoveOpponentPieceTask(DraughtsGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        if (game.opponentPieceCount >= 0 && game.opponentPieceCount < game.opponentMiniViews.size()) {
            game.opponentMiniViews.get(game.opponentPieceCount).setImageBitmap(game.emptyMiniSquare);
        }
        game.opponentPieceCount--;
    }
}
