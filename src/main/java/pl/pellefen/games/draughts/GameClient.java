package pl.pellefen.games.draughts;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import pl.pellefen.games.commons.GameConnection;

/**
 * The draughts game's connection. The server sends START (color, myPieces, opponentPieces),
 * MOVES (the moves the user may make now), MOVE (player, param: a move such as "25-34"), SELECT
 * (param, mine), TIME (my, other: milliseconds left), RESULT (param: result code) and NEW_GAME;
 * the user's move goes as MOVE. Messages are handled on the connection's thread.
 */
public class GameClient extends GameConnection {
    private final DraughtsGame game;

    public GameClient(Context context, DraughtsGame game) {
        super(context);
        this.game = game;
    }

    public void sendCommand(String cmd, String param) throws JSONException {
        send(cmd, param);
    }

    @Override
    protected void onMessage(String cmd, JSONObject message) throws JSONException {
        switch (cmd) {
            case "START":
                game.myColor = message.getInt("color");
                game.opponentColor = 1 - game.myColor;
                game.loadMyPieces(message.getJSONArray("myPieces"));
                game.loadOpponentPieces(message.getJSONArray("opponentPieces"));
                game.runOnUiThread(() -> game.removeGameDialog(DraughtsGame.LOADER_DIALOG));
                break;
            case "MOVES":
                game.loadMoveHistory(message.getJSONArray("param"));
                game.moveInProgress = true;
                game.awaitingOpponent = false;
                break;
            case "MOVE":
                String move = message.getString("param");
                game.setLastMove(move);
                if (message.getInt("player") == game.myId) {
                    game.applyOpponentMove(move);
                } else {
                    game.applyMyMove(move);
                }
                game.moveInProgress = false;
                game.awaitingReply = false;
                game.awaitingOpponent = true;
                game.selectedPiece = null;
                break;
            case "SELECT":
                game.selectPiece(message.getString("param"), message.optBoolean("mine"));
                break;
            case "TIME":
                game.updateProgress(message.getInt("my"), message.getInt("other"));
                break;
            case "RESULT":
                int code = message.getInt("param");
                game.runOnUiThread(() -> game.onGameResult(code));
                break;
            case "NEW_GAME":
                game.resetGame();
                break;
            default:
                break;
        }
    }
}
