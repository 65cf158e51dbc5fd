/*
 * Plays one tic-tac-toe move against a fake game server on a loopback socket. Each listed image is
 * written as a blank PNG into the resources path, and the activity is started with the socket's
 * port as its server. The test then speaks the line-based JSON protocol: it reads the login, sends
 * marks and an empty board, taps the centre cell, reads the move, and answers with an update and a
 * win. The helpers run and waitFor advance the main looper in virtual time, while real threads
 * such as the game's socket reader progress in wall time.
 */
package pl.pellefen.games.tictactoe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;

import pl.pellefen.games.commons.GameFiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(pl.pellefen.StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TicTacToeGameTest {
    /**
     * Names of the image files created in the resources path before the game starts; each one gets
     * the same blank bitmap.
     */
    private static final String[] ASSETS = {"tictactoe_start", "tictactoe_spinner1", "tictactoe_spinner2", "tictactoe_spinner3",
            "tictactoe_spinner4", "tictactoe_spinner5", "tictactoe_spinner6", "tictactoe_spinner7", "tictactoe_bground_paper",
            "tictactoe_bground_corner", "tictactoe_bground_side", "tictactoe_bground_top", "tictactoe_bground_wood",
            "tictactoe_move", "tictactoe_panel", "tictactoe_button_magglass", "tictactoe_button_plus", "tictactoe_button_minus",
            "tictactoe_doodle_abc", "tictactoe_doodle_astro", "tictactoe_doodle_dog", "tictactoe_doodle_fish",
            "tictactoe_doodle_ludek1", "tictactoe_doodle_ludek2", "tictactoe_doodle_ludek3", "tictactoe_doodle_rocket",
            "tictactoe_doodle_run", "tictactoe_doodle_strong", "tictactoe_doodle_tank", "tictactoe_doodle_train",
            "tictactoe_circle1", "tictactoe_circle2", "tictactoe_circle3", "tictactoe_circle4", "tictactoe_circle5",
            "tictactoe_cross1", "tictactoe_cross2", "tictactoe_cross3", "tictactoe_cross4", "tictactoe_cross5",
            "tictactoe_move_youx", "tictactoe_move_youo", "tictactoe_move_opx", "tictactoe_move_opo",
            "tictactoe_line_red1", "tictactoe_line_red2", "tictactoe_line_red3", "tictactoe_line_red4", "tictactoe_line_red5",
            "tictactoe_line_red6", "tictactoe_line_blue1", "tictactoe_line_blue2", "tictactoe_line_blue3",
            "tictactoe_line_blue4", "tictactoe_line_blue5", "tictactoe_line_blue6", "tictactoe_arrow_red", "tictactoe_arrow",
            "tictactoe_window", "tictactoe_button_pokazinnegry", "tictactoe_button_pokazinnegry_s",
            "tictactoe_button_pop_up_new", "tictactoe_button_pop_up_new_s", "tictactoe_button_cancel", "tictactoe_button_yes",
            "tictactoe_button_no", "tictactoe_button_zamknij", "tictactoe_button_zamknij_s", "tictactoe_button_help",
            "tictactoe_help"};

    /**
     * Advances the main looper's clock by d and runs every task due in that span, so posted delays
     * pass without real waiting.
     */
    private static void run(Duration d) {
        ShadowLooper.idleMainLooper(d.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * Polls up to 200 times. Each round sleeps 20 ms of wall time for background threads and
     * advances the looper 50 ms, giving about 4 seconds of real time and 10 seconds of looper
     * time. The final assert fails the test if the condition never held.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            run(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void playsAMoveAgainstTheServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        String path = GameFiles.getResourcesPath(context);
        assertNotNull(path);
        // The same 20 by 20 ARGB bitmap is written as a PNG into every asset file.
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        for (String asset : ASSETS) {
            try (FileOutputStream out = new FileOutputStream(new File(path + asset))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Port 0 picks a free port, and a backlog of 1 is enough for the single game connection.
        try (ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            Intent intent = new Intent(context, TicTacToeGame.class).putExtra(pl.pellefen.games.commons.GameLauncher.EXTRA_SERVER, "127.0.0.1:" + server.getLocalPort()).putExtra("imToken", "token")
                    .putExtra("myGGId", 1001).putExtra("otherGGId", 2002);
            ActivityController<TicTacToeGame> controller = Robolectric.buildActivity(TicTacToeGame.class, intent).setup();
            TicTacToeGame game = controller.get();

            // Blocks until the activity connects, so setup must already have started the
            // connection attempt.
            Socket socket = server.accept();
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
            // Messages are one JSON object per line; the first one from the game must be the
            // login, naming the service and the opponent taken from otherGGId.
            JSONObject login = new JSONObject(in.readLine());
            assertEquals("LOGIN", login.getString("cmd"));
            assertEquals("PhoenixTicTacToeZ", login.getString("service"));
            assertEquals(2002, login.getInt("opponent"));

            // MARKS gives X to this player; STATE carries a board of nine spaces, one character
            // per cell, all empty.
            out.println("{\"cmd\":\"MARKS\",\"my\":\"X\",\"other\":\"O\"}");
            out.println("{\"cmd\":\"STATE\",\"board\":\"         \",\"move\":1}");
            // The game must have taken in both messages before the scene is awaited; the
            // two-second run lets posted scene changes pass.
            waitFor(() -> game.resultsReady && game.getGameState() != null);
            run(Duration.ofSeconds(2));
            waitFor(() -> game.getCurrentScene() instanceof GameScene);
            GameScene scene = (GameScene) game.getCurrentScene();

            // The tap point is the board's left and top edges plus 1.5 cells, the centre of the
            // middle cell; in row-major order that is index 1×3+1 = 4.
            float cell = game.sceneFactory.cellSize(3);
            float x = game.sceneFactory.boardLeft(3) + cell * 1.5f;
            float y = game.sceneFactory.boardTop(3) + cell * 1.5f;
            // A single up event at that point goes straight to the game's touch handler.
            game.f().onTouchEvent(MotionEvent.ACTION_UP, x, y, 0, 0);
            run(Duration.ofMillis(100));
            // The MOVE's param is the tapped cell's index, 4 for the centre.
            JSONObject move = new JSONObject(in.readLine());
            assertEquals("MOVE", move.getString("cmd"));
            assertEquals(4, move.getInt("param"));

            // UPDATE puts X into cell 4 and RESULT reports a win; the wait below needs both the
            // mark and the result text to appear on the scene.
            out.println("{\"cmd\":\"UPDATE\",\"cell\":4,\"mark\":\"X\"}");
            out.println("{\"cmd\":\"RESULT\",\"win\":true}");
            waitFor(() -> scene.getMark(4) != null && scene.getResultText() != null);
            assertEquals("Wygrałeś!", scene.getResultText().getText());
            controller.pause().stop();
            socket.close();
        }
    }
}
