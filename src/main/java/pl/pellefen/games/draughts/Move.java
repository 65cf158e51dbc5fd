/*
 * Holds one permitted move of a piece and keeps two sets of coordinates. Everything except the
 * capture flag is fixed when the object is built.
 */
package pl.pellefen.games.draughts;

/**
 * A move the server allows: the piece, its target on the drawn board, and the source and target
 * in the server's coordinates, in which the move is sent back.
 */
public class Move {
    private final Piece piece;
    /**
     * Read through getRow and getCol by GameThread to place the move highlight.
     */
    private final int row;
    private final int col;
    private final int targetRow;
    private final int targetColumn;
    private final int sourceRow;
    private final int sourceColumn;
    /**
     * Fixed at construction; the seven-argument constructor passes false.
     */
    private final boolean promotion;
    /**
     * The only mutable field; it is false until setCapture is called.
     */
    private boolean capture;

    public Move(Piece piece, int row, int col, int targetRow, int targetColumn, int sourceRow, int sourceColumn) {
        this(piece, row, col, targetRow, targetColumn, sourceRow, sourceColumn, false);
    }

    public Move(Piece piece, int row, int col, int targetRow, int targetColumn, int sourceRow, int sourceColumn,
            boolean promotion) {
        this.piece = piece;
        this.row = row;
        this.col = col;
        this.targetRow = targetRow;
        this.targetColumn = targetColumn;
        this.sourceRow = sourceRow;
        this.sourceColumn = sourceColumn;
        this.promotion = promotion;
    }

    public Piece getPiece() {
        return piece;
    }

    public int getRow() {
        return row;
    }

    public int getCol() {
        return col;
    }

    public int getTargetRow() {
        return targetRow;
    }

    public int getTargetColumn() {
        return targetColumn;
    }

    public int getSourceRow() {
        return sourceRow;
    }

    public int getSourceColumn() {
        return sourceColumn;
    }

    public boolean isPromotion() {
        return promotion;
    }

    public boolean isCapture() {
        return capture;
    }

    public void setCapture(boolean capture) {
        this.capture = capture;
    }
}
