/*
 * Runs a draw loop on its own thread: each pass locks the surface canvas, draws the background and
 * three card rows from the game's fields once the game is loaded, posts the canvas and sleeps 50
 * ms. Calling setRunning(false) from another thread stops the loop after the current pass.
 */
package pl.pellefen.games.poker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.view.SurfaceHolder;

/**
 * Draws the table on the surface until stopped: the background, the five table cards in the
 * middle, the user's two cards below and the opponent's above, face down where no graphic is set
 * and framed where they win.
 */
public class PokerThread extends Thread {
    private final PokerSurfaceView view;
    private final SurfaceHolder holder;
    private volatile boolean running;

    public PokerThread(PokerSurfaceView view, SurfaceHolder holder, Context context, Handler handler) {
        this.view = view;
        this.holder = holder;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public void run() {
        PokerGame game = (PokerGame) view.getContext();
        while (running) {
            // lockCanvas returns null while the surface is not ready; that pass then only sleeps.
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                try {
                    if (game.gameLoaded) {
                        draw(game, canvas);
                    }
                } finally {
                    // Posted in finally so the canvas is unlocked even if drawing throws.
                    holder.unlockCanvasAndPost(canvas);
                }
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the thread at once.
                return;
            }
        }
    }

    private void draw(PokerGame game, Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        if (game.bgBitmap != null) {
            canvas.drawBitmap(game.bgBitmap, null, new Rect(0, 0, width, height), null);
        }
        int cardWidth = width / 7;
        // Cards are a seventh of the width and half again as tall: at width 700 they are 100 by
        // 150, and the table row starts at x 100.
        int cardHeight = cardWidth * 3 / 2;
        row(game, canvas, game.tableCards, (width - 5 * cardWidth) / 2, (height - cardHeight) / 2, cardWidth, cardHeight);
        row(game, canvas, game.myHoleCards, (width - 2 * cardWidth) / 2, height - 2 * cardHeight, cardWidth, cardHeight);
        row(game, canvas, game.opponentHoleCards, (width - 2 * cardWidth) / 2, cardHeight / 2, cardWidth, cardHeight);
    }

    private void row(PokerGame game, Canvas canvas, CardSlot[] slots, int x, int y, int cardWidth, int cardHeight) {
        for (CardSlot slot : slots) {
            if (slot != null && slot.isVisible()) {
                Bitmap face = slot.getImage() != null ? slot.getImage()
                        : slot.getImageName() != null ? game.gfxLoader.getBitmap(slot.getImageName()) : null;
                Rect rect = new Rect(x, y, x + cardWidth, y + cardHeight);
                // Falls back to the card back when the slot has neither its own image nor a named
                // bitmap.
                Bitmap bitmap = face != null ? face : game.cardBackBitmap;
                if (bitmap != null && !bitmap.isRecycled()) {
                    canvas.drawBitmap(bitmap, null, rect, null);
                }
                if (slot.isHighlighted() && game.cardSelectBitmap != null) {
                    canvas.drawBitmap(game.cardSelectBitmap, null, rect, null);
                }
            }
            // x moves on for empty or hidden slots too, so each card keeps its column.
            x += cardWidth;
        }
    }
}
