/*
 * On click, closes game dialog 4, clears the sent-action flag and relaunches the game with the
 * same opponent id and game id.
 */
package pl.pellefen.games.poker;

import android.view.View;

import pl.pellefen.games.commons.GameLauncher;

/** Asks for a new game with the same opponent. */
public class NewGameListener implements View.OnClickListener {
    private final PokerGame game;

    public NewGameListener(PokerGame game) {
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        game.removeGameDialog(4);
        game.actionSent = false;
        GameLauncher.startGame(game, game.otherGgId, game.getGameId(), true);
    }
}
