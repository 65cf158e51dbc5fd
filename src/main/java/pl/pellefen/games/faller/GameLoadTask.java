/*
 * Fills the game's texture, animation and font fields on a background thread, then builds the
 * board and applies the state on the UI thread. onPostExecute runs only after doInBackground
 * returns, so build() sees every field set. FallerScene skips whichever textures or animations are
 * null.
 */
package pl.pellefen.games.faller;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;

import org.anddev.andengine.opengl.b.a_2;
import org.anddev.andengine.opengl.c.f;

/** Loads the board's textures and fonts off the UI thread, then builds the board. */
public class GameLoadTask extends AsyncTask<Void, Void, Void> {
    private final FallerGame game;

    public GameLoadTask(FallerGame game) {
        this.game = game;
    }

    @Override
    protected Void doInBackground(Void... params) {
        FallerGame g = game;
        g.backgroundDay = g.loadTexture("spadalec_tlo_dzien");
        g.backgroundNight = g.loadTexture("spadalec_tlo_noc");
        g.cloudsDay = g.loadTexture("spadalec_chmury_dzien");
        g.cloudsNight = g.loadTexture("spadalec_chmury_noc");
        g.cloudTextureA = g.loadTexture("spadalec_chmury2_dzien");
        g.cloudTextureB = g.loadTexture("spadalec_chmury2_noc");
        g.cloudTextureC = g.loadTexture("spadalec_button_jeszcze_s");
        g.houseTexture = g.loadTexture("spadalec_domki");
        g.buttonUpTexture = g.loadTexture("spadalec_buton_up");
        g.buttonDownTexture = g.loadTexture("spadalec_buton_down");
        g.tileTextureA = g.loadTexture("spadalec_button_start");
        g.helpWindowTexture = g.loadTexture("spadalec_button_help");
        g.helpTexture = g.loadTexture("spadalec_help");
        g.quitTexture = g.loadTexture("spadalec_button_quit");
        g.passwordWindowTexture = g.loadTexture("spadalec_wpiszhaslo");
        g.winTexture = g.loadTexture("spadalec_zwyciestwo");
        g.loseTexture = g.loadTexture("spadalec_przegrana");
        g.drawTexture = g.loadTexture("spadalec_remis");
        g.windowTexture = g.loadTexture("spadalec_okno");
        g.balloonTexture = g.loadTexture("spadalec_balon1");
        g.characterTexture = g.loadTexture("spadalec_ludek");
        // Frames are given in order. burstBalloon steps through balloonAnimation one tile per
        // burst, so the order of these names is the order of the bunch shrinking.
        g.balloonAnimation = g.loadTiledTexture("spadalec_balon1", "spadalec_balon2", "spadalec_balon3",
                "spadalec_balon4");
        g.loseAnimation = g.loadTiledTexture("spadalec_balon_trach", "spadalec_balon_trach2", "spadalec_balon_trach3");
        g.characterAnimation = g.loadTiledTexture("spadalec_ludek", "spadalec_ludek_2");
        g.winAnimation = g.loadTiledTexture("spadalec_ludek_win", "spadalec_ludek_2_win");
        g.houseAnimation = g.loadTiledTexture("spadalec_ludek_lose", "spadalec_ludek_2_lose");
        g.cloudAnimation = g.loadTiledTexture("spadalec_button_tak_s", "spadalec_button_nie_s",
                "spadalec_button_anuluj_s", "spadalec_button_inne_s", "spadalec_button_zamknij_s");
        g.fallAnimation = g.loadTiledTexture("spadalec_fall1", "spadalec_fall2", "spadalec_fall3", "spadalec_fall4",
                "spadalec_fall5", "spadalec_fall6", "spadalec_fall7", "spadalec_fall8", "spadalec_fall9",
                "spadalec_fall10");
        // Three font textures, large to small, one each for fontA, fontB and fontC.
        g.fontLarge = new org.anddev.andengine.opengl.c.a.a.a_2(512, 512, f.f);
        g.fontMedium = new org.anddev.andengine.opengl.c.a.a.a_2(512, 256, f.f);
        g.fontSmall = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, f.f);
        // Sizes follow fontSize: with 20, fontA is 30, fontB 20 and fontC 15.
        g.fontA = new a_2(g.fontLarge, Typeface.create(Typeface.MONOSPACE, Typeface.BOLD), g.fontSize * 1.5f, true,
                Color.WHITE);
        g.fontB = new a_2(g.fontMedium, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), g.fontSize, true, Color.WHITE);
        g.fontC = new a_2(g.fontSmall, Typeface.DEFAULT, g.fontSize * 0.75f, true, Color.WHITE);
        // The three font textures go together in one array, then each font is passed on its own,
        // after all of them exist.
        g.f().i().a(new org.anddev.andengine.opengl.c.a_2[]{g.fontLarge, g.fontMedium, g.fontSmall});
        g.h().a(g.fontA);
        g.h().a(g.fontB);
        g.h().a(g.fontC);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // The board is built only if the current scene is a FallerScene. Otherwise it stays
        // unbuilt and its updates do nothing.
        if (game.f().c() instanceof FallerScene) {
            ((FallerScene) game.f().c()).build();
        }
        game.started = true;
        // started is set before the state is applied. A null currentState falls back to NONE, and
        // the state is always forced here.
        game.setState(game.currentState != null ? game.currentState : GameState.NONE, true);
        game.refreshView();
    }
}
