package pl.pellefen.games.chess;

import java.util.ArrayList;
import java.util.List;

/** The moves of the game so far, oldest first. */
public class MoveHistory {
    private final List<Move> moves = new ArrayList<>();

    public void addMove(String symbol, String source, String destination, boolean captured, String promoted,
            String text) {
        moves.add(new Move(symbol, source, destination, captured, promoted, text));
    }

    public List<Move> getMoves() {
        return moves;
    }

    /** The last move, or null before the first. */
    public Move last() {
        return moves.isEmpty() ? null : moves.get(moves.size() - 1);
    }
}
