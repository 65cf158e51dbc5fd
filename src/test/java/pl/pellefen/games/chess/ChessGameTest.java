/*
 * Plays one pawn move in ChessGame against a fake server on a loopback socket. The test writes a
 * blank PNG for each asset name and starts the activity with the server address and player ids.
 * After checking that the first line names "PhoenixChessZ", it sends a STATE holding the standard
 * starting FEN with 1001 as white. It taps e2 and then e4, expects "e2-e4" on the wire, and after
 * the server's MOVE waits until the own piece on e4 stands at that square's x. tap and pieceOn
 * turn square names into scene positions through findSquare and Cell.
 */
package pl.pellefen.games.chess;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(pl.pellefen.StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChessGameTest {
    /**
     * Each name becomes a PNG file in the games' resource path, used as it stands with no
     * extension added.
     */
    private static final String[] ASSETS = {"chess_loader_tile", "chess_powitalna", "spadalec_button_start", "chess_close-over",
            "chess_instructions", "chess_backlight1", "chess_backlight2", "chess_backlight3", "chess_red_pawn", "chess_red_rook",
            "chess_red_queen", "chess_red_knight", "chess_red_king", "chess_red_bishop", "chess_white_pawn", "chess_white_rook",
            "chess_white_queen", "chess_white_knight", "chess_white_king", "chess_white_bishop", "chess_bg_top",
            "chess_bg_bottom", "chess_frame_top", "chess_frame_bottom", "chess_frame_left", "chess_frame_right",
            "chess_flag_red", "chess_flag_white", "chess_field1", "chess_field0", "chess_twoj_ruch", "chess_ruch_przeciwnika",
            "chess_letters", "chess_letters_rev", "chess_numbers", "chess_numbers_rev", "chess_statement_bg",
            "chess_play-again-over", "chess_other-games-over", "chess_zamknij-over", "chess_statement_szach",
            "chess_statement_mat", "chess_statement_promocja", "chess_statement_en_passant", "chess_statement_roszada",
            "chess_anuluj-over", "chess_tak-over", "chess_nie-over", "chess_obroc-plansze-over", "chess_help-over", "chess_help"};

    /**
     * Polls at most 200 times, sleeping 20 ms and then running 50 ms of main-looper time each
     * round. It then asserts, so a condition that never holds fails the test here.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Taps the centre of the square: its scene position plus half its width and height. The single
     * ACTION_UP serves as the tap, and 100 ms of looper time lets the game react before the next
     * step.
     */
    private static void tap(ChessGame game, String square) {
        Field field = game.findSquare(square);
        game.f().onTouchEvent(MotionEvent.ACTION_UP, field.getSceneX() + field.getWidth() / 2,
                field.getSceneY() + field.getHeight() / 2, 0, 0);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void movesAPawnThroughTheServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Storage is reported mounted before the resource path is resolved and before the activity
        // starts.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        String path = GameFiles.getResourcesPath(context);
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        for (String asset : ASSETS) {
            try (FileOutputStream out = new FileOutputStream(new File(path + asset))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Port 0 picks a free port, and a backlog of 1 suffices because only this game connects.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Intent intent = new Intent(context, ChessGame.class).putExtra(pl.pellefen.games.commons.GameLauncher.EXTRA_SERVER, "127.0.0.1:" + server.getLocalPort()).putExtra("imToken", "token")
                    .putExtra("myGGId", 1001).putExtra("otherGGId", 2002);
            ActivityController<ChessGame> controller = Robolectric.buildActivity(ChessGame.class, intent).setup();
            ChessGame game = controller.get();
            // accept is given no timeout here, so it waits for as long as the activity takes to
            // connect.
            Socket socket = server.accept();
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            // Auto-flush sends each scripted line as soon as println writes it.
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
            assertEquals("PhoenixChessZ", new JSONObject(in.readLine()).getString("service"));

            // White is "1001_a", whose number matches the myGGId extra, so the player has the
            // white pieces. The "w" in the FEN puts white to move.
            JSONObject state = new JSONObject().put("wp", "1001_a").put("bp", "2002_b")
                    .put("d", "rnbqkbnr/pppppppp/8/8/8/8/PPPPPPPP/RNBQKBNR w KQkq - 0 1");
            out.println(new JSONObject().put("cmd", "STATE").put("param", state.toString()));
            // board stays null until the STATE message has been processed.
            waitFor(() -> game.board != null);
            // The standard start gives white 16 pieces, all of which must be counted as the
            // player's own.
            assertEquals(16, game.myPieces.size());
            assertTrue(game.myTurn);

            tap(game, "e2");
            // the selected pawn is drawn over its highlight, not under it
            java.util.List<?> drawn = game.board.getChildren();
            // The board's last child is drawn last, and so on top. The selected pawn must be that
            // child.
            assertEquals(game.board.getSelected(), drawn.get(drawn.size() - 1));
            tap(game, "e4");
            JSONObject move = new JSONObject(in.readLine());
            // The move goes out as "from-to" square names in the "param" field of the next line.
            assertEquals("e2-e4", move.getString("param"));

            // The MOVE confirmation nests its payload as a JSON string. "pn" names the mover and
            // "d" gives the move with a leading piece letter.
            out.println(new JSONObject().put("cmd", "MOVE").put("param",
                    new JSONObject().put("pn", "1001_a").put("d", "Pe2-e4").toString()));
            // Compares the x of square e4 with the x of the own piece whose cell is e4. pieceOn
            // returns -1 when no own piece is there, so the wait holds only once the pawn has
            // moved.
            waitFor(() -> game.findSquare("e4").getX() == pieceOn(game, "e4"));
            controller.pause().stop();
            socket.close();
        }
    }

    private static float pieceOn(ChessGame game, String square) {
        // whiteBottom tells Cell.of which way the board is turned, so square names map to the same
        // cells the pieces use.
        Cell cell = Cell.of(square, game.whiteBottom);
        for (PieceSprite piece : game.myPieces) {
            if (piece.getCell().same(cell)) {
                return piece.getX();
            }
        }
        // -1 means no own piece stands on the square.
        return -1;
    }
}
