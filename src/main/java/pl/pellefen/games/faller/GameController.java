package pl.pellefen.games.faller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import pl.pellefen.games.commons.GameConnection;

/**
 * The faller game's connection. The server sends STATE (param: NONE, SETUP, WAIT or MOVE; force),
 * WORD (word, alphabet of the letters shown, hint), HINT (hint, knownA, knownB) and SCORE (won,
 * lost, draw, round); the player's word goes as PASSWORD and a chosen letter as LETTER. Messages
 * are handled on the main thread, where the engine runs.
 */
public class GameController extends GameConnection {
    private final FallerGame game;
    private final Handler main = new Handler(Looper.getMainLooper());

    public GameController(Context context, FallerGame game) {
        super(context);
        this.game = game;
    }

    public void sendPassword(String password) throws JSONException {
        send("PASSWORD", password);
        game.passwordSubmitted = true;
    }

    public void sendLetter(int letter) {
        try {
            send("LETTER", String.valueOf(FallerGame.ALPHABET[letter]));
        } catch (JSONException ignored) {
            // A string always goes into JSON.
        }
    }

    @Override
    protected void onMessage(String cmd, JSONObject message) {
        main.post(() -> handle(cmd, message));
    }

    private void handle(String cmd, JSONObject message) {
        switch (cmd) {
            case "STATE":
                GameState state = GameState.fromName(message.optString("param"), message.optBoolean("force"));
                game.gameActive = state == GameState.MOVE || state == GameState.WAIT;
                game.onGameStateChanged(game.gameActive);
                game.setStateByName(message.optString("param"), message.optBoolean("force"));
                break;
            case "WORD":
                game.setWordData(message.optString("word"), message.has("alphabet") ? message.optString("alphabet") : null,
                        message.optString("hint"));
                game.refreshView();
                break;
            case "HINT":
                game.setHintData(message.optString("hint"), message.optString("knownA"), message.optString("knownB"));
                game.refreshView();
                break;
            case "SCORE":
                game.wonCount = message.optInt("won");
                game.lostCount = message.optInt("lost");
                game.drawCount = message.optInt("draw");
                game.roundCount = message.optInt("round");
                game.updateStatus();
                break;
            default:
                break;
        }
    }
}
