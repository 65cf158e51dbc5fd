package pl.pellefen.games.commons;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.pellefen.commons.NetworkUtils;

/** Connects a game to its server again when the network comes back. */
public class NetworkReceiver extends BroadcastReceiver {
    private final BaseGameActivity game;

    public NetworkReceiver(BaseGameActivity game) {
        this.game = game;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (game.controller != null && NetworkUtils.isConnected(context)) {
            game.controller.reconnect();
        }
    }
}
