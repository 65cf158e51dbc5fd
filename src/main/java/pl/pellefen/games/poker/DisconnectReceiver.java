package pl.pellefen.games.poker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.pellefen.games.commons.GameLauncher;

/** The game was ended from outside (GameLauncher.ACTION_DISCONNECT for this opponent): it closes. */
public class DisconnectReceiver extends BroadcastReceiver {
    private final PokerGame game;

    public DisconnectReceiver(PokerGame game) {
        this.game = game;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only a broadcast whose EXTRA_OPPONENT equals otherGgId closes this game. A missing extra
        // reads as -1.
        if (intent.getIntExtra(GameLauncher.EXTRA_OPPONENT, -1) == game.otherGgId) {
            game.finish();
        }
    }
}
