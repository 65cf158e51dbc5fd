package pl.pellefen.games.poker;

import pl.pellefen.games.commons.NetworkReceiver;

/** Reconnects the game when the network comes back. */
public class ConnectivityReceiver extends NetworkReceiver {
    public ConnectivityReceiver(PokerGame game) {
        super(game);
    }
}
