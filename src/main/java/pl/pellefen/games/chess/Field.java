/*
 * A square-sized sprite for one board square that knows its Cell and passes each finished tap to
 * its BoardScene.
 */
package pl.pellefen.games.chess;

import org.anddev.andengine.d.e.d_2;
import org.anddev.andengine.input.TouchEvent;

/** One square of the board; a tap on it goes to the board. */
public class Field extends d_2 {
    private final BoardScene board;
    private final Cell cell;

    public Field(BoardScene board, Cell cell, float x, float y, float size,
            org.anddev.andengine.opengl.c.d.b_2 region) {
        super(x, y, size, size, region);
        this.board = board;
        this.cell = cell;
    }

    public Cell getCell() {
        return cell;
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
        // Only touch-up calls the board, and returning true takes every touch event on the square,
        // downs and moves included.
        if (event.isActionUp()) {
            board.onFieldTouched(this);
        }
        return true;
    }
}
