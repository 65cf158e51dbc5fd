package pl.pellefen.games.ships;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.pellefen.games.commons.GameConnection;

/**
 * The ships game's connection. The server sends SETUP (place the ships), SETUP_OK (ships: the
 * accepted placements), START (mine: who shoots first), TURN (param: 1 on the user's move),
 * SHOT (param: the result of the user's shot, e.g. "H23"), OPPONENT_SHOT (param), OPPONENT_SHIPS
 * (param: ships left), RESULT (param: result code) and NEW_GAME; the user sends SETUP with the ten
 * placements, FIRE and BUOY with a cell.
 */
public class ShipsClient extends GameConnection {
    private final ShipsGame game;

    public ShipsClient(Context context, ShipsGame game) {
        super(context);
        this.game = game;
    }

    public void sendQuietly(String cmd, Object param) {
        try {
            send(cmd, param);
        } catch (JSONException ignored) {
            // Strings always go into JSON.
        }
    }

    @Override
    protected void onMessage(String cmd, JSONObject message) throws JSONException {
        switch (cmd) {
            case "SETUP":
                game.setupComplete = false;
                game.showSetupPanel();
                game.runOnUiThread(game::showStartDialog);
                break;
            case "SETUP_OK":
                game.setupComplete = true;
                JSONArray ships = message.optJSONArray("ships");
                game.myShips = ships != null ? ships : new JSONArray(game.setupPositions);
                game.myBoardChanged = true;
                game.refreshBoard();
                break;
            case "START":
                game.dismissDialogs();
                game.showGamePanel();
                game.setTurnIndicator(message.optBoolean("mine") ? 1 : 0);
                break;
            case "TURN":
                game.setTurnIndicator(message.getInt("param"));
                break;
            case "SHOT":
                game.onShotResult(message.getString("param"));
                game.refreshBoard();
                break;
            case "OPPONENT_SHOT":
                String shot = message.getString("param");
                game.onOpponentShot(shot);
                game.setCurrentCell("" + shot.charAt(2) + shot.charAt(1));
                game.refreshBoard();
                break;
            case "OPPONENT_SHIPS":
                game.updateOpponentShips(message.getInt("param"));
                break;
            case "RESULT":
                Bundle args = new Bundle();
                args.putInt("winner", message.getInt("param"));
                game.runOnUiThread(() -> game.showGameDialog(ShipsGame.SHIPS_GAME_END_DIALOG, args));
                break;
            case "NEW_GAME":
                game.resetGame();
                game.startNewGame();
                break;
            default:
                break;
        }
    }
}
