package pl.pellefen.games.ships;

/** Shows whose move it is: the user's for a positive count. */
public class TurnIndicatorTask implements Runnable {
    private final ShipsGame game;
    private final int count;

    public TurnIndicatorTask(ShipsGame game, int count) {
        this.game = game;
        this.count = count;
    }

    @Override
    public void run() {
        if (game.turnImage != null) {
            game.turnImage.setImageBitmap(count > 0 ? game.myMinimapMove : game.opponentMinimapMove);
        }
    }
}
