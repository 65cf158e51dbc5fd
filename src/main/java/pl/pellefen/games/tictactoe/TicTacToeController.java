package pl.pellefen.games.tictactoe;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import pl.pellefen.games.commons.GameConnection;

/**
 * The game's connection: the server sends MARKS (my, other), STATE (board, win, move), UPDATE
 * (cell, mark, line), TURN (action, player), RESULT (win) and MESSAGE (id); the user's moves go as
 * MOVE with the cell index. Messages are handled on the main thread, where the engine runs.
 */
public class TicTacToeController extends GameConnection {
    private final TicTacToeGame game;
    private final Handler main = new Handler(Looper.getMainLooper());

    public TicTacToeController(Context context, TicTacToeGame game) {
        super(context);
        this.game = game;
    }

    public void sendMove(int cell) {
        try {
            send("MOVE", cell);
        } catch (JSONException ignored) {
            // An int always goes into JSON.
        }
    }

    @Override
    protected void onMessage(String cmd, JSONObject message) {
        main.post(() -> {
            try {
                handle(cmd, message);
            } catch (JSONException ignored) {
                // A malformed message changes nothing.
            }
        });
    }

    private void handle(String cmd, JSONObject message) throws JSONException {
        switch (cmd) {
            case "MARKS":
                game.setMarks(message.getString("my").charAt(0), message.getString("other").charAt(0));
                break;
            case "STATE":
                game.setState(GameState.fromJson(message));
                break;
            case "UPDATE":
                GameState state = game.getGameState();
                int cell = message.getInt("cell");
                char mark = message.getString("mark").charAt(0);
                if (state != null && cell >= 0 && cell < state.board.length) {
                    state.board[cell] = mark;
                }
                game.applyUpdate(new GameUpdate(cell, mark, message.optInt("line", -1)));
                break;
            case "TURN":
                game.setMoveInfo(message.getString("action"), message.getInt("player") == game.myGGId ? 1 : 0);
                break;
            case "RESULT":
                if (game.getGameState() != null) {
                    game.setGameOver(message.getBoolean("win"));
                }
                break;
            case "MESSAGE":
                game.showMessage(message.getInt("id"));
                break;
            default:
                break;
        }
    }
}
