package pl.pellefen.games.draughts;

import pl.pellefen.games.commons.NetworkReceiver;

/** Reconnects the game when the network comes back. */
public class ConnectivityReceiver extends NetworkReceiver {
    public ConnectivityReceiver(DraughtsGame game) {
        super(game);
    }
}
