package pl.pellefen.games.chess;

/** One move as the server writes it, e.g. "Pe2-e4" or "Pe7xd8Q". */
public class Move {
    public final String symbol;
    public final String source;
    public final String destination;
    public final boolean captured;
    public final String promoted;
    public final String text;

    public Move(String symbol, String source, String destination, boolean captured, String promoted, String text) {
        this.symbol = symbol;
        this.source = source;
        this.destination = destination;
        this.captured = captured;
        this.promoted = promoted;
        this.text = text;
    }

    /** A king's move of two files, which also moves a rook. */
    public boolean isCastling() {
        return symbol.equalsIgnoreCase("K") && Math.abs(source.charAt(0) - destination.charAt(0)) == 2;
    }
}
