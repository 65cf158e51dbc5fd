package pl.pellefen.games.chess;

import org.anddev.andengine.d.Shape;

/**
 * A piece on its square. It is made from the position before its textures may be loaded; the
 * board places and sizes it and draws it with tile getTile() of the game's piece tiles.
 */
public class PieceSprite extends Shape {
    private final ChessGame game;
    private PieceType type;
    private Cell cell;

    public PieceSprite(String square, PieceType type, ChessGame game) {
        super(0, 0, 0, 0);
        this.game = game;
        this.type = type;
        setSquare(square);
    }

    public void setSquare(String square) {
        cell = Cell.of(square, game.whiteBottom);
    }

    public Cell getCell() {
        return cell;
    }

    public PieceType getType() {
        return type;
    }

    public void setType(PieceType type) {
        this.type = type;
    }

    public int getTile() {
        return game.getPieceIndex(type);
    }
}
