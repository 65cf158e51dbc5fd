package pl.pellefen.games.faller;

import pl.pellefen.games.commons.NetworkReceiver;

/** Reconnects the game when the network comes back. */
public class ConnectivityReceiver extends NetworkReceiver {
    public ConnectivityReceiver(FallerGame game) {
        super(game);
    }
}
