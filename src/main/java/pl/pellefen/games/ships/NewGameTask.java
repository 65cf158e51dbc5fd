package pl.pellefen.games.ships;

/** A new game: the windows go and the ships are placed again. */
public class NewGameTask implements Runnable {
    private final ShipsGame game;

    public NewGameTask(ShipsGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.dismissDialogs();
        game.setupComplete = false;
        game.showSetupPanel();
    }
}
