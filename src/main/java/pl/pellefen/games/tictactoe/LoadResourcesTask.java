/*
 * Loads every texture and font of the board on a background thread into fields of the game, then,
 * back on the main thread, marks the resources as ready. doInBackground fills the fields and
 * onPostExecute runs only after it returns, so readers of resultsReady find all of them set. The
 * board can be shown by this task only when the server's state came before the loading ended.
 */
package pl.pellefen.games.tictactoe;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;

import org.anddev.andengine.opengl.b.a_2;
import org.anddev.andengine.opengl.c.f;

/** Loads the board's textures and fonts off the UI thread, then lets a waiting state be shown. */
public class LoadResourcesTask extends AsyncTask<Void, Void, Void> {
    /**
     * The game whose resource fields this task fills and whose ready flag it sets.
     */
    private final TicTacToeGame game;

    public LoadResourcesTask(TicTacToeGame game) {
        this.game = game;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A short local alias for the many assignments below, all made on the background thread.
        TicTacToeGame g = game;
        g.cellSpriteA = g.loadTextureRegion("tictactoe_bground_paper");
        g.cellSpriteB = g.loadTextureRegion("tictactoe_bground_corner");
        g.cellSpriteC = g.loadTextureRegion("tictactoe_bground_side");
        g.cellSpriteD = g.loadTextureRegion("tictactoe_bground_top");
        g.cellSpriteE = g.loadTextureRegion("tictactoe_bground_wood");
        g.cellSpriteF = g.loadTextureRegion("tictactoe_move");
        g.cellSpriteG = g.loadTextureRegion("tictactoe_panel");
        g.cellSpriteH = g.loadTextureRegion("tictactoe_button_magglass");
        g.cellSpriteI = g.loadTextureRegion("tictactoe_button_plus");
        g.cellSpriteJ = g.loadTextureRegion("tictactoe_button_minus");
        g.cellSpriteK = g.loadTextureRegion("tictactoe_window");
        g.cellSpriteL = g.loadTextureRegion("tictactoe_button_help");
        g.markTextM = g.loadTiledTexture("tictactoe_doodle_abc", "tictactoe_doodle_astro", "tictactoe_doodle_dog",
                "tictactoe_doodle_fish", "tictactoe_doodle_ludek1", "tictactoe_doodle_ludek2", "tictactoe_doodle_ludek3",
                "tictactoe_doodle_rocket", "tictactoe_doodle_run", "tictactoe_doodle_strong", "tictactoe_doodle_tank",
                "tictactoe_doodle_train");
        g.markTextN = g.loadTiledTexture("tictactoe_circle1", "tictactoe_circle2", "tictactoe_circle3",
                "tictactoe_circle4", "tictactoe_circle5");
        g.markTextO = g.loadTiledTexture("tictactoe_cross1", "tictactoe_cross2", "tictactoe_cross3",
                "tictactoe_cross4", "tictactoe_cross5");
        g.boardSpriteP = g.loadTextureRegion("tictactoe_arrow_red");
        g.boardSpriteQ = g.loadTextureRegion("tictactoe_arrow");
        g.scoreTextR = g.loadTiledTexture("tictactoe_move_youx", "tictactoe_move_youo", "tictactoe_move_opx",
                "tictactoe_move_opo");
        g.scoreTextS = g.loadTiledTexture("tictactoe_line_red1", "tictactoe_line_red2", "tictactoe_line_red3",
                "tictactoe_line_red4", "tictactoe_line_red5", "tictactoe_line_red6");
        g.scoreTextT = g.loadTiledTexture("tictactoe_line_blue1", "tictactoe_line_blue2", "tictactoe_line_blue3",
                "tictactoe_line_blue4", "tictactoe_line_blue5", "tictactoe_line_blue6");
        g.panelSpriteU = g.loadTextureRegion("tictactoe_help");
        g.textV = g.loadTiledTexture("tictactoe_button_pokazinnegry", "tictactoe_button_pokazinnegry_s");
        g.textW = g.loadTiledTexture("tictactoe_button_pop_up_new", "tictactoe_button_pop_up_new_s");
        g.textX = g.loadTiledTexture("tictactoe_button_zamknij", "tictactoe_button_zamknij_s");
        g.textY = g.loadTiledTexture("tictactoe_button_cancel", "tictactoe_button_cancel");
        g.spriteZ = g.loadTextureRegion("tictactoe_button_cancel");
        g.textAa = g.loadTiledTexture("tictactoe_button_yes", "tictactoe_button_yes");
        g.textAb = g.loadTiledTexture("tictactoe_button_no", "tictactoe_button_no");

        // Font sizes below are multiplied by the screen density, so on a density of 2.0 the three
        // fonts are 56, 36 and 28 pixels tall.
        float density = g.getResources().getDisplayMetrics().density;
        // The largest texture, 512 by 512, backs the 28-point bold font; the two 256 by 256
        // textures back the smaller fonts, one each.
        g.fontAn = new org.anddev.andengine.opengl.c.a.a.a_2(512, 512, f.f);
        g.fontAo = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, f.f);
        g.fontAp = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, f.f);
        // Each font is built on the texture created just above for it, before the textures and
        // fonts are handed over below.
        g.fontAc = new a_2(g.fontAn, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 28 * density, true, Color.BLACK);
        g.fontAd = new a_2(g.fontAo, Typeface.DEFAULT, 18 * density, true, Color.BLACK);
        g.fontAe = new a_2(g.fontAp, Typeface.DEFAULT, 14 * density, true, Color.DKGRAY);
        g.f().i().a(new org.anddev.andengine.opengl.c.a_2[]{g.fontAn, g.fontAo, g.fontAp});
        g.h().a(g.fontAc);
        g.h().a(g.fontAd);
        g.h().a(g.fontAe);
        // Nothing is passed on: the results are the game's fields themselves.
        return null;
    }

    /**
     * Runs on the main thread once doInBackground has finished, so every field assigned there is
     * already set.
     */
    @Override
    protected void onPostExecute(Void result) {
        game.resultsReady = true;
        // The server's STATE may arrive before or after loading ends; when it came first, the
        // board is shown here.
        if (game.getGameState() != null) {
            game.setState2();
        }
    }
}
