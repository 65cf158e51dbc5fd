/*
 * Turns CHIPS into new chip counts, a chip image chosen for the user's count and a raise slider
 * reset to zero, and turns REFRESH_TABLE into an invalidate of the content view.
 */
package pl.pellefen.games.poker;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Applies the connection's table changes to the views, on the UI thread. */
public class PokerHandler extends Handler {
    static final int REFRESH_TABLE = 1;
    /** arg1: the user's chips, arg2: the opponent's. */
    static final int CHIPS = 2;

    private final PokerGame game;

    public PokerHandler(PokerGame game) {
        // Bound to the main looper, so messages sent from the connection's thread are handled
        // where views may be changed.
        super(Looper.getMainLooper());
        this.game = game;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive before the views are loaded are dropped, not kept for later.
        if (!game.gameLoaded) {
            return;
        }
        switch (msg.what) {
            case CHIPS:
                game.myChipsView.setText(String.valueOf(msg.arg1));
                game.opponentChipsView.setText(String.valueOf(msg.arg2));
                game.chipsImg.setImageDrawable(new BitmapDrawable(game.getResources(),
                        game.gfxLoader.getBitmap(game.chipsImageName(msg.arg1))));
                game.chipsSeekBar.setProgress(0);
                game.updateRaiseText(0);
                break;
            case REFRESH_TABLE:
                game.findViewById(android.R.id.content).invalidate();
                break;
            default:
                break;
        }
    }
}
