package pl.pellefen.games.chess;

/** A board position as drawn: column 0 on the left, row 0 at the top. */
public class Cell {
    public final int column;
    public final int row;

    public Cell(int column, int row) {
        this.column = column;
        this.row = row;
    }

    /** The drawn position of a square such as "e2"; whiteBottom mirrors the files, as findSquare does. */
    public static Cell of(String square, boolean whiteBottom) {
        int file = square.charAt(0) - 'a';
        int rank = Integer.parseInt(square.substring(1));
        return whiteBottom ? new Cell(7 - file, rank - 1) : new Cell(file, 8 - rank);
    }

    /** The square's name, the inverse of of(). */
    public String name(boolean whiteBottom) {
        return whiteBottom ? "" + (char) ('a' + 7 - column) + (row + 1) : "" + (char) ('a' + column) + (8 - row);
    }

    public boolean same(Cell other) {
        return other != null && other.column == column && other.row == row;
    }

    public int getColumn() {
        return column;
    }

    public int getRow() {
        return row;
    }
}
