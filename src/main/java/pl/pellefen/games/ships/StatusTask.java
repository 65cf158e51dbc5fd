package pl.pellefen.games.ships;

/** Takes a stage of the game: 0 placing, 1 waiting for the opponent, 2 playing. */
public class StatusTask implements Runnable {
    private final ShipsGame game;
    private final int status;

    public StatusTask(ShipsGame game, int status) {
        this.game = game;
        this.status = status;
    }

    @Override
    public void run() {
        game.waiting = status == 1;
        game.ready = status >= 2;
        game.refreshPanels();
    }
}
