package pl.pellefen.games.commons;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/** Hands a game event for this game's opponent to its connection, as if the server had sent it. */
public class EventReceiver extends BroadcastReceiver {
    private final BaseGameActivity game;

    public EventReceiver(BaseGameActivity game) {
        this.game = game;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent.getStringExtra(GameLauncher.EXTRA_EVENT);
        if (game.controller == null || event == null
                || intent.getIntExtra(GameLauncher.EXTRA_OPPONENT, -1) != game.getConnectionInfo().otherId) {
            return;
        }
        try {
            game.controller.deliver(new JSONObject(event));
        } catch (JSONException ignored) {
            // Not a game event.
        }
    }
}
