/*
 * Runs a render loop. It locks the surface canvas, draws a frame from the DraughtsGame's fields,
 * posts it and sleeps. Each frame recomputes the board's position and square size from the canvas
 * size and stores them in public fields. The game's state is read without locks while other
 * threads may change it.
 */
package pl.pellefen.games.draughts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.view.SurfaceHolder;

/**
 * Draws the board on the surface until stopped: the squares, the pieces, the moves of the selected
 * piece, the pieces that must capture, the last moved piece and whose move it is.
 */
public class GameThread extends Thread {
    private final DraughtsSurfaceView view;
    private final SurfaceHolder holder;
    /**
     * Volatile so a setRunning(false) or release() from another thread is seen at the next loop
     * check.
     */
    private volatile boolean running;
    /**
     * The board origin and square size of the latest frame; they stay zero until the first frame.
     */
    public int boardX;
    public int boardY;
    public int cellSize;
    public boolean pieceSelected;
    public long lastTouchTime;

    public GameThread(DraughtsSurfaceView view, SurfaceHolder holder, Context context, Handler handler) {
        this.view = view;
        this.holder = holder;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    /** Nothing is held between frames, so there is nothing to free. */
    public void release() {
        running = false;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException unless the view's context is a DraughtsGame.
        DraughtsGame game = (DraughtsGame) view.getContext();
        while (running) {
            // Null while the surface is not ready; that frame is skipped, but the loop still
            // sleeps.
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                try {
                    draw(game, canvas);
                } finally {
                    holder.unlockCanvasAndPost(canvas);
                }
            }
            try {
                // At least 16 ms (at most 62.5 frames per second), even when updateIntervalMs is
                // zero.
                Thread.sleep(Math.max(game.updateIntervalMs, 16));
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void draw(DraughtsGame game, Canvas canvas) {
        // Example: a 720 by 1280 canvas gives cellSize 90, boardX 0 and boardY (1280 - 720) / 2 =
        // 280.
        cellSize = Math.min(canvas.getWidth(), canvas.getHeight()) / 8;
        boardX = (canvas.getWidth() - 8 * cellSize) / 2;
        boardY = (canvas.getHeight() - 8 * cellSize) / 2;
        for (int row = 0; row < 8; row++) {
            for (int col = 0; col < 8; col++) {
                cell(canvas, (row + col) % 2 == 0 ? game.lightSquare : game.darkSquare, row, col);
            }
        }
        // Layers go in order: squares, opponent pieces, then the user's pieces with their markers,
        // so the markers are drawn on top.
        for (Piece piece : game.opponentPieces) {
            cell(canvas, pieceBitmap(game, piece, game.opponentColor), piece.getRow(), piece.getColumn());
        }
        for (Piece piece : game.myPieces) {
            cell(canvas, pieceBitmap(game, piece, game.myColor), piece.getRow(), piece.getColumn());
            if (game.hasMultiCapture && piece.isAvailable()) {
                cell(canvas, game.obligatoryMoveMarker, piece.getRow(), piece.getColumn());
            }
            if (piece.isHighlighted()) {
                cell(canvas, game.lastMoveMarker, piece.getRow(), piece.getColumn());
            }
        }
        if (pieceSelected && game.selectedPiece != null) {
            // The piece is compared by identity, so only moves holding the same Piece object as
            // selectedPiece are highlighted.
            for (Move move : game.moveList) {
                if (move.getPiece() == game.selectedPiece) {
                    cell(canvas, game.moveHighlight, move.getRow(), move.getCol());
                }
            }
        }
        Bitmap turn = game.moveInProgress ? game.myTurnDown : game.waitUp;
        if (turn != null) {
            // Drawn just above the board at its left edge; the top is clamped to 0 when there is
            // not enough room.
            canvas.drawBitmap(turn, boardX, Math.max(0, boardY - turn.getHeight()), null);
        }
    }

    private static Bitmap pieceBitmap(DraughtsGame game, Piece piece, int color) {
        if (color == 0) {
            return piece.isKing() ? game.whiteKingPiece : game.whitePiece;
        }
        return piece.isKing() ? game.blackKingPiece : game.blackPiece;
    }

    private void cell(Canvas canvas, Bitmap bitmap, int row, int col) {
        // Null or recycled bitmaps are skipped, because drawing a recycled bitmap throws.
        if (bitmap != null && !bitmap.isRecycled()) {
            int x = boardX + col * cellSize;
            int y = boardY + row * cellSize;
            canvas.drawBitmap(bitmap, null, new Rect(x, y, x + cellSize, y + cellSize), null);
        }
    }
}
