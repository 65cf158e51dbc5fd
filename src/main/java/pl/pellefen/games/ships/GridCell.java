package pl.pellefen.games.ships;

/** One cell of the 10x10 grid: where it is drawn and its row and column. */
public class GridCell {
    private final int x;
    private final int y;
    private final int row;
    private final int column;

    public GridCell(int x, int y, int row, int column) {
        this.x = x;
        this.y = y;
        this.row = row;
        this.column = column;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getLeft() {
        return x;
    }

    public int getTop() {
        return y;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    /** The cell as the server writes it: its row digit, then its column digit. */
    public String code() {
        return "" + row + column;
    }
}
