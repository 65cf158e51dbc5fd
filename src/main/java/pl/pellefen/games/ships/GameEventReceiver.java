package pl.pellefen.games.ships;

import pl.pellefen.games.commons.EventReceiver;

/** Hands game events for this opponent to the game's connection. */
public class GameEventReceiver extends EventReceiver {
    public GameEventReceiver(ShipsGame game) {
        super(game);
    }
}
