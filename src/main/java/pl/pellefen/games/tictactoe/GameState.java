package pl.pellefen.games.tictactoe;

import org.json.JSONObject;

/** The board as the server last sent it: one mark a cell (space for none), row by row. */
public class GameState {
    public char[] board = new char[0];
    public boolean win;
    /** 1 while it is the user's move. */
    public int moveState;

    static GameState fromJson(JSONObject message) {
        GameState state = new GameState();
        state.board = message.optString("board").toCharArray();
        state.win = message.optBoolean("win");
        state.moveState = message.optInt("move");
        return state;
    }

    /** Cells on a side of the square board. */
    int size() {
        return (int) Math.round(Math.sqrt(board.length));
    }
}
