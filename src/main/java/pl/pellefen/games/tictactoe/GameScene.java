/*
 * Lays out a size-by-size board from the game's state and scene factory, with board indexes
 * running row by row. Marks arrive in two ways: refresh shows each letter already on the state's
 * board as a finished sprite, while applyUpdate animates one new mark and may lay a line over the
 * board. marks holds at most one sprite per index and placeMark never replaces one, so a refresh
 * after an update does not double a mark. Once the result text is shown, cell taps are ignored.
 */
package pl.pellefen.games.tictactoe;

import org.anddev.andengine.d.Shape;
import org.anddev.andengine.d.e.a_2;
import org.anddev.andengine.d.e.d_2;
import org.anddev.andengine.input.TouchEvent;

/**
 * The board: a square of cells that take the user's moves while it is their turn, the marks on
 * them, the whose-move label and, once the game is over, the result window.
 */
public class GameScene extends TicTacToeScene {
    private final float cellSize;
    private final float left;
    private final float top;
    private final int size;
    private final a_2[] marks;
    private a_2 moveLabel;
    private org.anddev.andengine.d.f.a_2 resultText;

    public GameScene(TicTacToeGame game) {
        super(game);
        GameState state = game.getGameState();
        // At least 1, so the divisions by size in cellX and cellY never divide by zero.
        size = Math.max(state.size(), 1);
        cellSize = game.sceneFactory.cellSize(size);
        left = game.sceneFactory.boardLeft(size);
        top = game.sceneFactory.boardTop(size);
        if (game.cellSpriteE != null) {
            d_2 wood = new d_2(0, 0, game.cellSpriteE);
            wood.e(game.screenWidth);
            wood.f(game.screenHeight);
            b(wood);
        }
        if (game.cellSpriteA != null) {
            d_2 paper = new d_2(left, top, game.cellSpriteA);
            paper.e(cellSize * size);
            paper.f(cellSize * size);
            b(paper);
        }
        // One touchable Cell per board entry, laid over the paper.
        for (int i = 0; i < state.board.length; i++) {
            Cell cell = new Cell(i);
            b(cell);
            registerTouchArea(cell);
        }
        // Must be created before the refresh below, which fills it from the current board.
        marks = new a_2[state.board.length];
        refresh();
        setMoveInfo(null, state.moveState);
    }

    /**
     * Index i sits at column i % size and row i / size: with size 3, index 5 is column 2, row 1.
     */
    private float cellX(int index) {
        return left + (index % size) * cellSize;
    }

    private float cellY(int index) {
        return top + (index / size) * cellSize;
    }

    /**
     * Any letter on the board counts as a mark; any other character is an empty cell.
     */
    private static boolean isMark(char c) {
        return Character.isLetter(c);
    }

    private void placeMark(int index, char mark, boolean animate) {
        org.anddev.andengine.opengl.c.d.d_2 region = mark == 'O' ? game.markTextN : game.markTextO;
        // A missing region, an out-of-range index or a cell that already has a sprite is ignored,
        // so each cell gets its mark once.
        if (region == null || index < 0 || index >= marks.length || marks[index] != null) {
            return;
        }
        a_2 sprite = new a_2(cellX(index), cellY(index), region);
        sprite.e(cellSize);
        sprite.f(cellSize);
        if (animate) {
            sprite.a(80, false);
        } else {
            // Without animation the sprite is set straight to its last tile.
            sprite.setCurrentTileIndex(region.getTileCount() - 1);
        }
        marks[index] = sprite;
        b(sprite);
    }

    public a_2 getMark(int index) {
        return marks[index];
    }

    @Override
    public void applyUpdate(GameUpdate update) {
        placeMark(update.cell, update.mark, true);
        // A negative line means no line to draw. Otherwise the line's tile, capped at the last
        // one, covers the whole board in a texture chosen by whether the mark is the user's.
        if (update.line >= 0) {
            boolean mine = update.mark == TicTacToeGame.playerMark;
            org.anddev.andengine.opengl.c.d.d_2 lines = mine ? game.scoreTextT : game.scoreTextS;
            if (lines != null) {
                a_2 line = new a_2(left, top, lines);
                line.e(cellSize * size);
                line.f(cellSize * size);
                line.setCurrentTileIndex(Math.min(update.line, lines.getTileCount() - 1));
                b(line);
            }
        }
    }

    @Override
    public void refresh() {
        GameState state = game.getGameState();
        if (state == null) {
            return;
        }
        // Bounded by both arrays, so a board longer than marks is cut off.
        for (int i = 0; i < state.board.length && i < marks.length; i++) {
            if (isMark(state.board[i])) {
                placeMark(i, state.board[i], false);
            }
        }
    }

    @Override
    public void setMoveInfo(String action, int myPH) {
        if (game.scoreTextR == null) {
            return;
        }
        if (moveLabel == null) {
            moveLabel = new a_2((game.screenWidth - game.scoreTextR.getTileWidth()) / 2, top / 4, game.scoreTextR);
            b(moveLabel);
        }
        // The tile is 0 or 1 on the user's move and 2 or 3 otherwise, plus 1 when the mover's mark
        // is 'O': the opponent moving with 'O' gives tile 3.
        char mark = myPH == 1 ? TicTacToeGame.playerMark : TicTacToeGame.opponentMark;
        moveLabel.setCurrentTileIndex((myPH == 1 ? 0 : 2) + (mark == 'O' ? 1 : 0));
    }

    public int getMoveLabelTile() {
        return moveLabel == null ? -1 : moveLabel.getCurrentTileIndex();
    }

    @Override
    public void updateResult(boolean win) {
        // Once resultText is set the result is already shown and later calls return; that field
        // also blocks cell taps.
        if (resultText != null) {
            return;
        }
        if (game.cellSpriteK != null) {
            d_2 window = new d_2((game.screenWidth - game.cellSpriteK.b()) / 2f,
                    (game.screenHeight - game.cellSpriteK.c()) / 2f, game.cellSpriteK);
            b(window);
        }
        if (game.fontAc != null) {
            String text = win ? "Wygrałeś!" : "Przegrałeś!";
            resultText = new org.anddev.andengine.d.f.a_2((game.screenWidth - game.fontAc.b(text)) / 2f,
                    game.screenHeight / 2f - game.fontAc.getLineHeight(), game.fontAc, text);
            b(resultText);
        }
        if (game.textW != null) {
            // The buttons sit side by side below the middle: the restart button ends at the centre
            // line and the close button starts there.
            addButton(game.textW, game.screenWidth / 2f - game.textW.getTileWidth(), game::restartGame);
        }
        if (game.textX != null) {
            addButton(game.textX, game.screenWidth / 2f, game::finish);
        }
    }

    public org.anddev.andengine.d.f.a_2 getResultText() {
        return resultText;
    }

    private void addButton(org.anddev.andengine.opengl.c.d.d_2 region, float x, Runnable action) {
        a_2 button = new a_2(x, game.screenHeight / 2f + 2 * cellSize / 3, region) {
            @Override
            public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
                // The button shows tile 1 while pressed and tile 0 otherwise, and its action runs
                // on release.
                setCurrentTileIndex(event.isActionDown() ? 1 : 0);
                if (event.isActionUp()) {
                    action.run();
                }
                return true;
            }
        };
        b(button);
        registerTouchArea(button);
    }

    /** One cell of the board: a tap on an empty cell on the user's move sends that move. */
    private class Cell extends Shape {
        private final int index;

        Cell(int index) {
            super(cellX(index), cellY(index), cellSize, cellSize);
            this.index = index;
        }

        @Override
        public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
            GameState state = game.getGameState();
            // Only a finger lift counts, and nothing happens with no state or after the result is
            // shown; the tap is consumed either way.
            if (!event.isActionUp() || state == null || resultText != null) {
                return true;
            }
            // moveState 1 is the user's move. It is set to 0 before sending, so another tap cannot
            // send a second move until it is set back to 1.
            if (state.moveState == 1 && index < state.board.length && !isMark(state.board[index])) {
                state.moveState = 0;
                game.getController().sendMove(index);
            }
            return true;
        }
    }
}
