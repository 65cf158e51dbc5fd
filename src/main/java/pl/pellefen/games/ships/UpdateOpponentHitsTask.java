package pl.pellefen.games.ships;

/** Shows how many of the opponent's ship cells are still afloat. */
public class UpdateOpponentHitsTask implements Runnable {
    private final ShipsGame game;
    private final int hits;

    public UpdateOpponentHitsTask(ShipsGame game, int hits) {
        this.game = game;
        this.hits = hits;
    }

    @Override
    public void run() {
        if (game.opponentPoles != null) {
            game.opponentPoles.setText(String.valueOf(hits));
        }
    }
}
