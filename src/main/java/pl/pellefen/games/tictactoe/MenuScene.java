/*
 * Builds the start scene from whatever resources are loaded so far. The start picture and the
 * spinner are each added only when their resource is present. The spinner is centred horizontally
 * at 70% of the screen height: on a 480 by 800 screen with 64-pixel tiles, it sits at x 208 and y
 * 560. resume repeats the spinner call made at construction.
 */
package pl.pellefen.games.tictactoe;

import org.anddev.andengine.d.e.a_2;
import org.anddev.andengine.d.e.d_2;

/** The start screen with the loading spinner, shown until the board can be. */
public class MenuScene extends TicTacToeScene {
    private a_2 spinner;

    public MenuScene(TicTacToeGame game) {
        super(game);
        if (game.spriteL != null) {
            d_2 start = new d_2(0, 0, game.spriteL);
            start.e(game.screenWidth);
            start.f(game.screenHeight);
            b(start);
        }
        if (game.backgroundM != null) {
            spinner = new a_2((game.screenWidth - game.backgroundM.getTileWidth()) / 2, game.screenHeight * 0.7f,
                    game.backgroundM);
            spinner.a(100, true);
            b(spinner);
        }
    }

    /**
     * Repeats the spinner call made in the constructor; it does nothing when no spinner was added.
     */
    @Override
    public void resume() {
        if (spinner != null) {
            spinner.a(100, true);
        }
    }
}
