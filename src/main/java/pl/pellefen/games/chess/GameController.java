package pl.pellefen.games.chess;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import pl.pellefen.games.commons.GameConnection;

/**
 * The chess game's connection. The server sends STATE (the position: wp, bp and a FEN record d),
 * HISTORY (the moves so far), MOVE (pn, d), TURN (the player to move), END (how, and the player it
 * counts for) and CLOSE; the user's moves go as MOVE "e2-e4". Messages are handled on the main
 * thread, where the engine runs.
 */
public class GameController extends GameConnection {
    private final ChessGame game;
    private final Handler main = new Handler(Looper.getMainLooper());

    public GameController(Context context, ChessGame game) {
        super(context);
        this.game = game;
    }

    public void sendMove(String source, String destination) {
        try {
            send("MOVE", source + "-" + destination);
        } catch (JSONException ignored) {
            // A string always goes into JSON.
        }
    }

    @Override
    protected void onMessage(String cmd, JSONObject message) {
        main.post(() -> handle(cmd, message));
    }

    private void handle(String cmd, JSONObject message) {
        String param = message.optString("param");
        switch (cmd) {
            case "STATE":
                game.parseBoardState(param);
                game.sceneCreated = true;
                game.startGame();
                break;
            case "HISTORY":
                game.parseMoveHistory(param);
                break;
            case "MOVE":
                if (game.board != null) {
                    game.parseMove(param);
                }
                break;
            case "TURN":
                game.updateTurn(param);
                break;
            case "END":
                if (game.board != null) {
                    game.handleEndOfGame(param, message.optString("player"));
                } else {
                    game.pendingMove = resultCode(param, game.extractId(message.optString("player")));
                }
                break;
            case "CLOSE":
                game.closeGame();
                break;
            default:
                break;
        }
    }

    /** The result code handleEndOfGame shows for the same end, to apply once the board exists. */
    private int resultCode(String how, String player) {
        boolean myWin = player.equals(String.valueOf(game.myGGId));
        switch (how) {
            case "SURRENDER":
                return myWin ? 103 : 4;
            case "NORMAL":
                return myWin ? 101 : 102;
            case "DRAW":
            case "PAT":
                return 100;
            default:
                return -1;
        }
    }
}
