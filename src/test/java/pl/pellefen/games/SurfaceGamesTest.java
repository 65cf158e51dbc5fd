/*
 * Runs five game activities against a fake game server on a loopback socket. play writes a small
 * PNG file for every asset name into the games' resource path. It starts the activity with the
 * server address, a token and two player ids, accepts its connection, and checks the service name
 * in the first JSON line the game sends. It then hands the activity and the socket's reader and
 * writer to the test's Body. Each test scripts server messages one JSON object per line and checks
 * the activity's fields or the line the game writes back. The class runs in native graphics mode,
 * so bitmaps are really encoded as PNG.
 */
package pl.pellefen.games;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

import pl.pellefen.games.commons.GameFiles;
import pl.pellefen.games.draughts.DraughtsGame;
import pl.pellefen.games.faller.FallerGame;
import pl.pellefen.games.faller.FallerScene;
import pl.pellefen.games.thousand.ThousandGame;
import pl.pellefen.games.thousand.TableView;
import pl.pellefen.games.poker.PokerGame;
import pl.pellefen.games.ships.ShipsGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(pl.pellefen.StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SurfaceGamesTest {
    /**
     * Each name becomes a file in the resource path, used as it stands with no extension added.
     * All files hold the same image, so only whether a file exists matters to the game.
     */
    static final String[] DRAUGHTS = {"commons_button_anuluj", "commons_button_nie", "commons_button_nowagra", "commons_button_pokazinnegry", "commons_button_tak", "commons_button_zamknij", "draughts2", "draughts2_", "draughts2_czekaj_down", "draughts2_czekaj_down2", "draughts2_czekaj_up", "draughts2_czekaj_up_2", "draughts2_pole_ciemne", "draughts2_pole_jasne", "draughts2_powitalna", "draughts2_tlo", "draughts2_twoj_ruch_down", "draughts2_twoj_ruch_down2", "draughts2_twoj_ruch_up", "draughts2_twoj_ruch_up_2", "draughts_help", "draughts_komunikat", "draughts_last_move", "draughts_load_1", "draughts_load_2", "draughts_load_3", "draughts_load_4", "draughts_load_5", "draughts_load_6", "draughts_load_7", "draughts_menu_bg", "draughts_obligatory_move", "draughts_pionek_bialy", "draughts_pionek_bialy_mini", "draughts_pionek_czarny", "draughts_pionek_czarny_mini", "draughts_pionek_damka_biala", "draughts_pionek_damka_czarna", "draughts_pionek_pusty_mini", "draughts_pole_ruch"};
    static final String[] POKER = {"commons_button_anuluj", "commons_button_nie", "commons_button_nowagra", "commons_button_pokazinnegry", "commons_button_small", "commons_button_tak", "commons_button_zamknij", "poker_allin", "poker_bb", "poker_bg", "poker_button", "poker_button_allin", "poker_button_big", "poker_button_big2", "poker_button_disabled", "poker_button_help", "poker_button_jeszczeraz", "poker_card_", "poker_card_back", "poker_card_bg", "poker_card_c_10", "poker_card_c_2", "poker_card_c_3", "poker_card_c_4", "poker_card_c_5", "poker_card_c_6", "poker_card_c_7", "poker_card_c_8", "poker_card_c_9", "poker_card_c_a", "poker_card_c_j", "poker_card_c_k", "poker_card_c_q", "poker_card_d_10", "poker_card_d_2", "poker_card_d_3", "poker_card_d_4", "poker_card_d_5", "poker_card_d_6", "poker_card_d_7", "poker_card_d_8", "poker_card_d_9", "poker_card_d_a", "poker_card_d_j", "poker_card_d_k", "poker_card_d_q", "poker_card_h_10", "poker_card_h_2", "poker_card_h_3", "poker_card_h_4", "poker_card_h_5", "poker_card_h_6", "poker_card_h_7", "poker_card_h_8", "poker_card_h_9", "poker_card_h_a", "poker_card_h_j", "poker_card_h_k", "poker_card_h_q", "poker_card_s_10", "poker_card_s_2", "poker_card_s_3", "poker_card_s_4", "poker_card_s_5", "poker_card_s_6", "poker_card_s_7", "poker_card_s_8", "poker_card_s_9", "poker_card_s_a", "poker_card_s_j", "poker_card_s_k", "poker_card_s_q", "poker_diler_chips", "poker_dymek_1", "poker_dymek_2", "poker_komunikat", "poker_loader_1", "poker_loader_10", "poker_loader_2", "poker_loader_3", "poker_loader_4", "poker_loader_5", "poker_loader_6", "poker_loader_7", "poker_loader_8", "poker_loader_9", "poker_medium_help", "poker_panel_dolny", "poker_panel_dolny_2", "poker_pole_przeciwnik", "poker_pole_wynik_ukladu", "poker_sb", "poker_start", "poker_stawiam_pole", "poker_suwak_b", "poker_zaznaczeniekart", "poker_zeton", "poker_zetony_", "poker_zetony_0", "poker_zetony_1", "poker_zetony_2", "poker_zetony_3", "poker_zetony_4", "poker_zetony_5", "poker_zetony_6", "poker_zetony_7"};
    static final String[] FALLER = {"spadalec_balon1", "spadalec_balon2", "spadalec_balon3", "spadalec_balon4", "spadalec_balon_trach", "spadalec_balon_trach2", "spadalec_balon_trach3", "spadalec_buton_down", "spadalec_buton_up", "spadalec_button_anuluj_s", "spadalec_button_help", "spadalec_button_help_s", "spadalec_button_inne_s", "spadalec_button_jeszcze_s", "spadalec_button_nie_s", "spadalec_button_quit", "spadalec_button_start", "spadalec_button_start_s", "spadalec_button_tak_s", "spadalec_button_zamknij_s", "spadalec_chmury2_dzien", "spadalec_chmury2_noc", "spadalec_chmury_dzien", "spadalec_chmury_noc", "spadalec_domki", "spadalec_fall1", "spadalec_fall10", "spadalec_fall2", "spadalec_fall3", "spadalec_fall4", "spadalec_fall5", "spadalec_fall6", "spadalec_fall7", "spadalec_fall8", "spadalec_fall9", "spadalec_help", "spadalec_logo", "spadalec_ludek", "spadalec_ludek_2", "spadalec_ludek_2_lose", "spadalec_ludek_2_win", "spadalec_ludek_lose", "spadalec_ludek_win", "spadalec_okno", "spadalec_przegrana", "spadalec_remis", "spadalec_spiner_1", "spadalec_spiner_2", "spadalec_spiner_3", "spadalec_spiner_4", "spadalec_start", "spadalec_tlo_dzien", "spadalec_tlo_noc", "spadalec_wpiszhaslo", "spadalec_zwyciestwo"};
    static final String[] THOUSAND = {"1000_atut", "1000_background", "1000_belka", "1000_bomb_big", "1000_bomb_small", "1000_button_dont", "1000_button_graj", "1000_button_inne", "1000_button_jeszcze", "1000_button_minus", "1000_button_minus_n", "1000_button_no", "1000_button_odrzut", "1000_button_ok", "1000_button_ok2", "1000_button_pas", "1000_button_pas_n", "1000_button_plus", "1000_button_plus_n", "1000_button_przebij", "1000_button_przebij_n", "1000_button_use", "1000_button_zamknij", "1000_card_back", "1000_kolor_", "1000_komunikat_atut", "1000_komunikat_big", "1000_komunikat_cant", "1000_komunikat_lose", "1000_komunikat_remis1", "1000_komunikat_remis2", "1000_komunikat_small", "1000_komunikat_wait", "1000_komunikat_win", "1000_loader_tile", "1000_logo", "1000_pole", "1000_punktacja", "1000_ruch2_background", "1000_ruch_background", "1000_tekst_background", "1000_tekst_background_2", "1000_tekst_ile", "1000_tekst_licytacja", "1000_tekst_licytacja_lose", "1000_tekst_licytacja_win", "1000_tekst_odrzuc", "1000_tekst_pas", "1000_tekst_wybral"};
    static final String[] SHIPS = {"commons_button_anuluj", "commons_button_nie", "commons_button_nowagra", "commons_button_pokazinnegry", "commons_button_tak", "commons_button_zamknij", "ships_bg_ui", "ships_bg_woda", "ships_boja", "ships_boja_wlaczona", "ships_boja_wylaczona", "ships_celownik", "ships_celownik_boja", "ships_ekran_poczatkowy", "ships_frame_down", "ships_frame_left", "ships_frame_right", "ships_frame_shadow", "ships_frame_up", "ships_help", "ships_komunikat", "ships_load_1", "ships_load_2", "ships_load_3", "ships_load_4", "ships_load_5", "ships_load_6", "ships_load_7", "ships_mask", "ships_minimapa_czarny", "ships_minimapa_trafiony", "ships_minimapa_zielony", "ships_ostatniruch", "ships_ostatniruch_minimapa", "ships_panel", "ships_panel_minimapa", "ships_panel_minimapa_ruchprzeciwnika", "ships_panel_minimapa_twojruch", "ships_panel_minimapa_woda", "ships_panel_rozpocznij_gre", "ships_panel_rozstawiam", "ships_pomoc", "ships_pudlo", "ships_selection", "ships_statek_1", "ships_statek_1_pion", "ships_statek_1_zatopiony", "ships_statek_1_zatopiony_pion", "ships_statek_2", "ships_statek_2_pion", "ships_statek_2_zatopiony", "ships_statek_2_zatopiony_pion", "ships_statek_3", "ships_statek_3_pion", "ships_statek_3_zatopiony", "ships_statek_3_zatopiony_pion", "ships_statek_4", "ships_statek_4_pion", "ships_statek_4_zatopiony", "ships_statek_4_zatopiony_pion", "ships_trafiony", "ships_zatopiony"};

    /**
     * Holds one test's scripted steps. It may throw, so a failing assertion or I/O error passes
     * out through play to JUnit.
     */
    interface Body<T> { void run(T game, BufferedReader in, PrintWriter out) throws Exception; }

    /**
     * Polls at most 200 times; each round sleeps 20 ms and then runs up to 50 ms of main-looper
     * time, so timed game work advances too. Unlike a boolean wait, it asserts at the end, so a
     * condition that never holds fails the test at this call.
     */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    <T extends Activity> void play(Class<T> type, String[] assets, String service, Body<T> body) throws Exception {
        // Every game shares the test application as its context, so the resource path here is the
        // one the activity reads.
        Context context = RuntimeEnvironment.getApplication();
        // The storage state is set before the path is resolved and before the activity starts, so
        // both run with external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        String path = GameFiles.getResourcesPath(context);
        // One blank 20×20 ARGB bitmap is encoded once per asset name; quality 100 has no effect on
        // PNG.
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        for (String asset : assets) {
            // The asset name is appended straight to the path, so getResourcesPath is expected to
            // end with a separator.
            try (FileOutputStream out = new FileOutputStream(new File(path + asset))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Port 0 asks the system for a free port, and a backlog of 1 is enough for the single game
        // connection. Binding to the loopback address keeps the socket local.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Intent intent = new Intent(context, type).putExtra(pl.pellefen.games.commons.GameLauncher.EXTRA_SERVER, "127.0.0.1:" + server.getLocalPort()).putExtra("imToken", "token").putExtra("myGGId", 1001)
                    .putExtra("otherGGId", 2002);
            // The activity is started before accept, and its connection is then taken from the
            // backlog.
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            // accept waits at most 15 seconds, after which the catch turns the timeout into a test
            // failure.
            server.setSoTimeout(15000);
            Socket socket;
            try {
                socket = server.accept();
            } catch (java.net.SocketTimeoutException e) {
                // The failure message reports whether the activity was finishing and the latest
                // toast text, which show why it never connected.
                throw new AssertionError("no connection; finishing=" + controller.get().isFinishing() + " toast="
                        + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            // Auto-flush sends each println immediately; without it the game would not see
            // scripted lines until the buffer filled.
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
            // The game's first line must be a JSON object whose "service" field names the game. A
            // game that does not write it first blocks readLine here.
            assertEquals(service, new JSONObject(in.readLine()).getString("service"));
            body.run(controller.get(), in, out);
            // The activity is paused and stopped before the socket closes; it is not destroyed.
            controller.pause().stop();
            socket.close();
        }
    }

    @Test
    public void draughts() throws Exception {
        play(DraughtsGame.class, DRAUGHTS, "PhoenixDraughtsZ", (game, in, out) -> {
            // The START message gives the player colour 1, two pieces each as two-digit strings,
            // and MOVES offers the single move "50-41".
            out.println("{\"cmd\":\"START\",\"color\":1,\"myPieces\":[\"50\",\"52\"],\"opponentPieces\":[\"05\",\"07\"]}");
            out.println("{\"cmd\":\"MOVES\",\"param\":[\"50-41\"]}");
            // Waits until the game is awaiting a move and has parsed exactly the one offered move.
            waitFor(() -> game.moveInProgress && game.moveList.size() == 1);
            game.sendMove(game.moveList.get(0));
            // sendMove must write a JSON line whose "param" is the move string as it was offered.
            assertEquals("50-41", new JSONObject(in.readLine()).getString("param"));
            // The server echoes the move as made by player 1001, the id passed as myGGId, so it
            // applies to the player's own pieces.
            out.println("{\"cmd\":\"MOVE\",\"player\":1001,\"param\":\"50-41\"}");
            // After the echo, the turn must be over and the first own piece must report row 3.
            waitFor(() -> !game.moveInProgress && game.myPieces.get(0).getRow() == 3);
        });
    }

    @Test
    public void poker() throws Exception {
        play(PokerGame.class, POKER, "PhoenixPokerZ", (game, in, out) -> {
            // Deals hole cards 12 and 25 and gives the player the turn. The assertion below fixes
            // card 12's image name as "poker_card_c_a".
            out.println("{\"cmd\":\"HAND\",\"cards\":[12,25]}");
            out.println("{\"cmd\":\"TURN\",\"mine\":true}");
            waitFor(() -> game.myHoleCards[0] != null && game.tableReady);
            assertEquals("poker_card_c_a", game.myHoleCards[0].getImageName());
            // Folding through the real button must send a line whose "param" is -1.
            game.findViewById(pl.pellefen.R.id.button_fold).performClick();
            assertEquals(-1, new JSONObject(in.readLine()).getInt("param"));
            // the showdown's winning hole card is highlighted
            out.println("{\"cmd\":\"OPPONENT_CARDS\",\"cards\":null}");
            out.println("{\"cmd\":\"OPPONENT_CARDS\",\"cards\":[30,40]}");
            // The showdown names hole card 12, the first dealt card, so it is myHoleCards[0] that
            // must become highlighted.
            out.println("{\"cmd\":\"SHOWDOWN\",\"table\":[],\"hole\":[12]}");
            waitFor(() -> game.myHoleCards[0].isHighlighted());
        });
    }

    @Test
    public void ships() throws Exception {
        play(ShipsGame.class, SHIPS, "PhoenixShipsZ", (game, in, out) -> {
            // A SETUP command from the server must make the game show its setup dialog.
            out.println("{\"cmd\":\"SETUP\"}");
            waitFor(() -> game.setupDialogShown);
            game.findViewById(pl.pellefen.R.id.start_button).performClick();
            JSONObject setup = new JSONObject(in.readLine());
            assertEquals("SETUP", setup.getString("cmd"));
            // Pressing start must send a SETUP line whose "param" array has 10 entries.
            assertEquals(10, setup.getJSONArray("param").length());
            out.println("{\"cmd\":\"SHOT\",\"param\":\"H23\"}");
            // One opponent shot at "H23" must leave opponentHitsLeft at exactly 19.
            waitFor(() -> game.opponentHitsLeft == 19);
        });
    }

    @Test
    public void faller() throws Exception {
        play(FallerGame.class, FALLER, "PhoenixFallerZ", (game, in, out) -> {
            // Runs two seconds of main-looper time first, so the game's timed start-up work runs
            // before the scene is polled.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            // Waits until the object game.f().c() returns is a FallerScene that reports it is
            // built.
            waitFor(() -> game.f().c() instanceof FallerScene && ((FallerScene) game.f().c()).isBuilt());
            out.println("{\"cmd\":\"STATE\",\"param\":\"MOVE\"}");
            // The WORD message gives "K" as the alphabet field, and the scene's getWords() must
            // then read exactly "K".
            out.println("{\"cmd\":\"WORD\",\"word\":\"KOT\",\"alphabet\":\"K\",\"hint\":\"zwierze\"}");
            FallerScene scene = (FallerScene) game.f().c();
            waitFor(() -> "K".equals(scene.getWords()));
            // Arrays.asList finds 'O' only if ALPHABET is an array of Character objects. With a
            // char[], asList would wrap the whole array and indexOf would return -1.
            FallerScene.Letter letter = scene.getLetter(java.util.Arrays.asList(FallerGame.ALPHABET).indexOf('O'));
            // A single ACTION_UP one pixel inside the letter's top-left corner serves as the tap.
            game.f().onTouchEvent(android.view.MotionEvent.ACTION_UP, letter.getSceneX() + 1, letter.getSceneY() + 1, 0, 0);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The tap must send a LETTER line carrying "O". readLine blocks until the game writes
            // it.
            JSONObject sent = new JSONObject(in.readLine());
            assertEquals("LETTER", sent.getString("cmd"));
            assertEquals("O", sent.getString("param"));
        });
    }

    @Test
    public void thousand() throws Exception {
        play(ThousandGame.class, THOUSAND, "PhoenixThousandZ", (game, in, out) -> {
            // Runs one second of looper time so the game's start-up work is done before the state
            // arrives.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // In the bidding phase the own player 1001_x is active with bid 100 and three cards.
            // Opponent 2002_y holds bid 110 and a card count of 3.
            out.println("{\"cmd\":\"STATE\",\"phase\":\"BIDDING\",\"active\":\"1001_x\",\"table\":[],"
                    + "\"players\":[{\"pn\":\"1001_x\",\"bid\":\"100\",\"crd\":[\"AS\",\"KS\",\"9H\"]},"
                    + "{\"pn\":\"2002_y\",\"bid\":\"110\",\"ccnt\":3}]}");
            waitFor(() -> game.f().c() instanceof TableView);
            TableView table = (TableView) game.f().c();
            // The starting bid is the highest bid plus ten: 110 + 10 = 120, so the own 100 does
            // not count.
            assertEquals(120, table.getBid());
            assertEquals(3, game.myCards.size());
            // minus does not take the bid under the highest bid (110) plus ten
            for (Object area : table.getTouchAreas()) {
                if (area instanceof org.anddev.andengine.d.e.d_2 && ((org.anddev.andengine.d.e.d_2) area).region == game.buttonMinus) {
                    org.anddev.andengine.d.e.d_2 minus = (org.anddev.andengine.d.e.d_2) area;
                    game.f().onTouchEvent(android.view.MotionEvent.ACTION_UP, minus.getSceneX() + 1, minus.getSceneY() + 1, 0, 0);
                }
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // Minus must leave the bid at 120, since lowering it would fall below 110 + 10.
            assertEquals(120, table.getBid());
        });
    }
}
