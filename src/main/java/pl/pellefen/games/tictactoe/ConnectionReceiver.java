package pl.pellefen.games.tictactoe;

import pl.pellefen.games.commons.NetworkReceiver;

/** Reconnects the game when the network comes back. */
public class ConnectionReceiver extends NetworkReceiver {
    public ConnectionReceiver(TicTacToeGame game) {
        super(game);
    }
}
