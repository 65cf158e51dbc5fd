package pl.pellefen.games.ships;

/** Tells how many ships the opponent has left. */
public class UpdateOpponentShipsTask implements Runnable {
    private final ShipsGame game;
    private final int count;

    public UpdateOpponentShipsTask(ShipsGame game, int count) {
        this.game = game;
        this.count = count;
    }

    @Override
    public void run() {
        game.setStatusMessage("Okręty przeciwnika: " + count);
    }
}
