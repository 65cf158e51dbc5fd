package pl.pellefen.games.ships;

import pl.pellefen.games.commons.NetworkReceiver;

/** Reconnects the game when the network comes back. */
public class ConnectivityReceiver extends NetworkReceiver {
    public ConnectivityReceiver(ShipsGame game) {
        super(game);
    }
}
