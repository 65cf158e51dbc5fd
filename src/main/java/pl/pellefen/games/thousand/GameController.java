package pl.pellefen.games.thousand;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.pellefen.games.commons.GameConnection;

/**
 * The thousand game's connection. The server sends STATE: phase (BIDDING, DISCARD, GAMEPLAY or
 * another for a finished round), players (pn, bid, pgs, pss, and crd for the user or ccnt for
 * the opponent), table (the cards on it), active (the player to move), lead, round, finished,
 * trump and status. The user's decisions go as BID (value), PASS, DISCARD (cards) and PLAY (card).
 * The deal is read on the connection's thread; the table is shown on the main thread.
 */
public class GameController extends GameConnection {
    private final ThousandGame game;

    public GameController(Context context, ThousandGame game) {
        super(context);
        this.game = game;
    }

    private void sendQuietly(String cmd, Object param) {
        try {
            send(cmd, param);
        } catch (JSONException ignored) {
            // Strings, numbers and their arrays always go into JSON.
        }
    }

    public void sendBid(int value) {
        sendQuietly("BID", value);
    }

    public void sendPass() {
        sendQuietly("PASS", null);
    }

    public void sendDiscard(List<String> cards) {
        sendQuietly("DISCARD", cards.toArray(new String[0]));
    }

    public void sendPlay(String card) {
        sendQuietly("PLAY", card);
    }

    @Override
    protected void onMessage(String cmd, JSONObject message) throws JSONException {
        if (!"STATE".equals(cmd)) {
            return;
        }
        String phase = message.getString("phase");
        game.phase = phase;
        game.bidding = phase.equals("BIDDING");
        game.discardPhase = phase.equals("DISCARD");
        game.roundOver = !game.bidding && !game.discardPhase && !phase.equals("GAMEPLAY");
        game.statusText = message.optString("status");
        JSONArray table = message.optJSONArray("table");
        game.tableCards = table;
        game.setRoundData(table == null ? new JSONArray() : table, message.optInt("round", -1));
        game.setBidData(table == null ? new JSONArray() : table, message.optString("lead"));
        game.setActivePlayer(message.optString("active"));
        game.setFlagFromString(message.optString("finished"));
        if (message.has("trump")) {
            game.loadSuitCard(message.getString("trump"));
        }
        game.populatePlayers(message.getJSONArray("players"));
        game.hasDeck = true;
        game.runOnUiThread(game::setupTable);
    }
}
