package pl.pellefen.games.ships;

/** Shows how many of the user's ship cells are still afloat. */
public class UpdateMyHitsTask implements Runnable {
    private final ShipsGame game;
    private final int hits;

    public UpdateMyHitsTask(ShipsGame game, int hits) {
        this.game = game;
        this.hits = hits;
    }

    @Override
    public void run() {
        if (game.myPoles != null) {
            game.myPoles.setText(String.valueOf(hits));
        }
    }
}
