package pl.pellefen.games.tictactoe;

/** A mark put on one cell, and the winning line it completed (-1 for none). */
public class GameUpdate {
    public final int cell;
    public final char mark;
    public final int line;

    public GameUpdate(int cell, char mark, int line) {
        this.cell = cell;
        this.mark = mark;
        this.line = line;
    }
}
