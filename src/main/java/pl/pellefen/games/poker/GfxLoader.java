package pl.pellefen.games.poker;

import android.view.View;

/**
 * Shows the panels of a table state, on the UI thread: 1 waiting for the deal, 2 the user's move,
 * 3 the opponent's move, 4 a new round, 5 the showdown.
 */
public class GfxLoader implements Runnable {
    private final PokerGame game;
    private final byte state;

    public GfxLoader(PokerGame game, byte state) {
        this.game = game;
        this.state = state;
    }

    private static void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void run() {
        if (!game.gameLoaded && state != 1) {
            return;
        }
        boolean mine = state == 2;
        show(game.buttonsMenu, mine);
        show(game.chipsMenu, mine);
        show(game.foldMenu, mine);
        show(game.waitMenu, state == 3 || state == 1);
        show(game.showdownMenu, state == 5);
        show(game.showdownOkButton, state == 5);
        if (state == 4) {
            show(game.cardsVariationView, false);
            show(game.topMenu, true);
        }
        if (game.riseButton != null) {
            game.riseButton.setEnabled(mine && game.currentRaise > game.minBet);
        }
        game.tableReady = state != 1;
    }
}
