/*
 * Draws the chess board for a ChessGame and keeps it in step with the game's piece lists, textures
 * and turn flag. setup fills the board from the game's lists. The fields it creates register as
 * touch areas and report taps back through onFieldTouched, which either selects an own piece or
 * sends a move through the game's controller. Pieces move only when the server's answer arrives
 * through movePiece or promotePiece. endGame lays a result window over the board, and its buttons
 * call back into the game.
 */
package pl.pellefen.games.chess;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.c.b.b.b_2;
import org.anddev.andengine.d.c_2;
import org.anddev.andengine.d.e.d_2;
import org.anddev.andengine.input.TouchEvent;

/**
 * The board: 64 fields, the pieces on them and whose move it is. Its origin is set half the board
 * height down, so it lays the board out around y = 0. On the user's move a tap on an own piece
 * selects it and a tap on another field sends the move; the server's answer moves the pieces.
 */
public class BoardScene extends org.anddev.andengine.d.c.b_2 {
    private final ChessGame game;
    private final float square;
    private final float left;
    private final float top;
    private PieceSprite selected;
    private d_2 selection;
    private d_2 myTurnSprite;
    private d_2 otherTurnSprite;
    private c_2 endWindow;
    private final List<d_2> endButtons = new ArrayList<>();

    public BoardScene(ChessGame game) {
        this.game = game;
        a(new org.anddev.andengine.d.c.a.b_2(0, 0, 0));
        // The square is 9/10 of the smaller of screen width and board height, split into 8. On a
        // board 1080 wide and 1600 high it is 121.5, so left is 54 and the board runs from y -486
        // to 486.
        square = Math.min(game.metrics.widthPixels, game.boardHeight) * 0.9f / 8;
        left = (game.metrics.widthPixels - 8 * square) / 2;
        top = -4 * square;
    }

    public void setup() {
        float half = game.boardHeight / 2f;
        addStretched(game.bgTop, 0, -half, game.metrics.widthPixels, half);
        addStretched(game.bgBottom, 0, 0, game.metrics.widthPixels, half);
        // The game's square list is emptied first, so a second setup does not keep fields from an
        // earlier call.
        game.squares.clear();
        for (int row = 0; row < 8; row++) {
            for (int column = 0; column < 8; column++) {
                Field field = new Field(this, new Cell(column, row), left + column * square, top + row * square, square,
                        (row + column) % 2 == 0 ? game.field1 : game.field0);
                game.squares.add(field);
                b(field);
                registerTouchArea(field);
            }
        }
        for (PieceSprite piece : game.myPieces) {
            place(piece);
        }
        for (PieceSprite piece : game.otherPieces) {
            place(piece);
        }
        // Both turn banners sit in the row above the board, four squares wide, and setMyTurn shows
        // just one of them.
        myTurnSprite = addStretched(game.twojRuch, left, top - square, 4 * square, square);
        otherTurnSprite = addStretched(game.ruchPrzeciwnika, left, top - square, 4 * square, square);
        setMyTurn(game.myTurn);
    }

    private d_2 addStretched(org.anddev.andengine.opengl.c.d.b_2 region, float x, float y, float width, float height) {
        // A missing texture yields null, which setMyTurn and clearSelection check for.
        if (region == null) {
            return null;
        }
        d_2 sprite = new d_2(x, y, region);
        sprite.e(width);
        sprite.f(height);
        b(sprite);
        return sprite;
    }

    private void place(PieceSprite piece) {
        Field field = game.findSquare(piece.getCell().name(game.whiteBottom));
        piece.a(field.getX(), field.getY());
        piece.e(square);
        piece.f(square);
        // b is called only for a piece whose parent is not this board, so placing a piece again
        // after a move does not add it twice.
        if (piece.getParent() != this) {
            b(piece);
        }
    }

    private static PieceSprite pieceAt(List<PieceSprite> pieces, Cell cell) {
        for (PieceSprite piece : pieces) {
            if (piece.getCell().same(cell)) {
                return piece;
            }
        }
        return null;
    }

    public PieceSprite getSelected() {
        return selected;
    }

    void onFieldTouched(Field field) {
        // Taps are ignored while it is the opponent's move or the result window is showing.
        if (!game.myTurn || endWindow != null) {
            return;
        }
        PieceSprite own = pieceAt(game.myPieces, field.getCell());
        if (own != null) {
            clearSelection();
            selected = own;
            selection = addStretched((field.getCell().row + field.getCell().column) % 2 == 0 ? game.field0 : game.field1,
                    field.getX(), field.getY(), square, square);
            detachChild(own);
            b(own);
        } else if (selected != null) {
            game.getController().sendMove(selected.getCell().name(game.whiteBottom),
                    field.getCell().name(game.whiteBottom));
            clearSelection();
        }
    }

    public void clearSelection() {
        selected = null;
        if (selection != null) {
            detachChild(selection);
            selection = null;
        }
    }

    public void setMyTurn(boolean myTurn) {
        if (myTurnSprite != null) {
            myTurnSprite.setVisible(myTurn);
        }
        if (otherTurnSprite != null) {
            otherTurnSprite.setVisible(!myTurn);
        }
    }

    /** Puts a piece that the server has moved on its new square, taking what it captured. */
    public void movePiece(PieceSprite piece, Move move, boolean myMove, boolean animate) {
        // piece must already carry its destination cell, since the capture looks for the victim
        // there first.
        List<PieceSprite> own = myMove ? game.myPieces : game.otherPieces;
        List<PieceSprite> opponents = myMove ? game.otherPieces : game.myPieces;
        if (move.captured) {
            PieceSprite victim = pieceAt(opponents, piece.getCell());
            // No victim on the destination means en passant: the taken pawn stands in the
            // destination column on the source row, so e5 to d6 takes the pawn on d5.
            if (victim == null) {
                Cell source = Cell.of(move.source, game.whiteBottom);
                victim = pieceAt(opponents, new Cell(piece.getCell().column, source.row));
                showStatement(game.statementEnPassant);
            }
            if (victim != null) {
                opponents.remove(victim);
                detachChild(victim);
            }
        }
        if (move.isCastling()) {
            // The king's destination file decides the side: g sends the h rook to f, any other
            // file sends the a rook to d, on the king's rank, so e1 to g1 puts the h1 rook on f1.
            char rank = move.source.charAt(1);
            boolean kingSide = move.destination.charAt(0) == 'g';
            PieceSprite rook = pieceAt(own, Cell.of((kingSide ? "h" : "a") + rank, game.whiteBottom));
            if (rook != null) {
                rook.setSquare((kingSide ? "f" : "d") + rank);
                place(rook);
            }
            showStatement(game.statementRoszada);
        }
        place(piece);
    }

    public void promotePiece(PieceSprite piece, Move move) {
        piece.setType(piece.getType().promoteTo(move.promoted.charAt(0)));
        showStatement(game.statementPromocja);
    }

    /** Shows a statement in the middle of the board for a second and a half. */
    private void showStatement(org.anddev.andengine.opengl.c.d.b_2 region) {
        if (region == null) {
            return;
        }
        d_2 statement = new d_2((game.metrics.widthPixels - region.b()) / 2f, -region.c() / 2f, region);
        b(statement);
        // The timer unregisters itself when it fires, so the statement is removed only once.
        registerUpdateHandler(new b_2(1.5f, timer -> {
            unregisterUpdateHandler(timer);
            detachChild(statement);
        }));
    }

    /** Starts the board over for a new game. */
    public void restart() {
        // Pieces stay where they are; only the selection, the result window and the end buttons
        // are cleared.
        clearSelection();
        if (endWindow != null) {
            detachChild(endWindow);
            endWindow = null;
        }
        for (d_2 button : endButtons) {
            unregisterTouchArea(button);
        }
        endButtons.clear();
    }

    public c_2 getEndWindow() {
        return endWindow;
    }

    /**
     * Shows how the game ended: 101 won, 102 lost, 103 the opponent gave up, 4 the user gave up,
     * 100 a draw; with buttons to play again or close.
     */
    public void endGame(int result) {
        restart();
        endWindow = new c_2(0, 0);
        b(endWindow);
        if (game.statementBg != null) {
            endWindow.b(new d_2((game.metrics.widthPixels - game.statementBg.b()) / 2f, -game.statementBg.c() / 2f,
                    game.statementBg));
        }
        // 101 and 103 count as a win, 100 as a draw, and any other code, 102 and 4 included, as a
        // loss.
        String text = result == 101 || result == 103 ? "Wygrałeś!" : result == 100 ? "Remis" : "Przegrałeś";
        if (game.font != null) {
            endWindow.b(new org.anddev.andengine.d.f.a_2((game.metrics.widthPixels - game.font.b(text)) / 2f,
                    -2 * square, game.font, text));
        }
        // The buttons stack one square above the centre, at it and one square below; both the
        // close and the other-games buttons close the game.
        addButton(game.playAgain, -square, game::resetGame);
        addButton(game.zamknij, 0, game::closeGame);
        addButton(game.otherGames, square, game::closeGame);
    }

    /**
     * endWindow must already exist, as it does when endGame calls this.
     */
    private void addButton(org.anddev.andengine.opengl.c.d.b_2 region, float y, Runnable action) {
        if (region == null) {
            return;
        }
        d_2 button = new d_2((game.metrics.widthPixels - region.b()) / 2f, y, region) {
            @Override
            public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
                // The action runs on release only, and returning true claims every touch on the
                // button.
                if (event.isActionUp()) {
                    action.run();
                }
                return true;
            }
        };
        endWindow.b(button);
        endButtons.add(button);
        registerTouchArea(button);
    }
}
