package pl.pellefen.games.draughts;

/** A piece on the drawn board, by row and column (0 to 7), of colour 0 or 1. */
public class Piece {
    private int row;
    private int column;
    public final int color;
    private boolean king;
    private boolean highlighted;
    private boolean mustCapture;

    public Piece(int row, int column, int color) {
        this.row = row;
        this.column = column;
        this.color = color;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getColumn() {
        return column;
    }

    public int getCol() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public boolean isKing() {
        return king;
    }

    public void setKing(boolean king) {
        this.king = king;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /** During a multiple capture only pieces that must capture may move. */
    public void setMustCapture(boolean mustCapture) {
        this.mustCapture = mustCapture;
    }

    public boolean isAvailable() {
        return mustCapture;
    }
}
