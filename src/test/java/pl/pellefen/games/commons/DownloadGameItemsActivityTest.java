/*
 * Drives the game graphics download end to end under Robolectric. A signed-in session and a local
 * roulette server serve a one-entry zip, and every game type's archive URL is pointed at it before
 * the chess download screen opens. Tapping yes makes the screen start services; the test skips
 * them until it reaches the large data transfer service, runs that service by hand, then polls for
 * the started game activity and checks that the extracted file exists under the resources path.
 */
package pl.pellefen.games.commons;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import devserver.roulette.RouletteServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.games.GameType;
import pl.pellefen.largedatatransfer.LargeDataTransferService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadGameItemsActivityTest {
    /** Signed in, a game without graphics asks (mobile network), downloads every game's archive through the transfer service, then opens. */
    @Test
    public void downloadsTheGraphicsThenOpensTheGame() throws Exception {
        try (SignIn s = SignIn.start(); RouletteServer games = new RouletteServer().start()) {
            s.signIn();
            // Storage is marked mounted before the screen is built; the final assertion looks for
            // the extracted file under the resources path.
            ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            // The archive holds one entry of three bytes; closing the zip stream writes its
            // central directory before toByteArray reads the buffer.
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry("chess_field0"));
                out.write(new byte[]{1, 2, 3});
            }
            games.archives.put("graphics.zip", zip.toByteArray());
            // Every game type gets the same URL and archive name, so every archive the download
            // fetches is the served zip.
            for (GameType type : GameType.values()) {
                s.app.getSharedPreferences("config", 0).edit().putString(GameResources.getUrlKey(type), games.url() + "games/graphics.zip")
                        .putString(GameResources.getArchiveName(type), "graphics-1").commit();
            }
            Intent intent = new Intent(s.app, DownloadGameItemsActivity.class).putExtra("GameType", GameType.CHESS.getId()).putExtra("OPP_GgNumber", 2002);
            Activity screen = Robolectric.buildActivity(DownloadGameItemsActivity.class, intent).setup().get();
            StartTest.saveScreenshot(screen.getWindow().getDecorView(), "game-download.png");
            screen.findViewById(R.id.game_gfx_yes).performClick();
            Intent transfer;
            // Started services are drained in order; once the queue is empty getNextStartedService
            // returns null, so if the transfer service never started, getComponent fails with a
            // NullPointerException.
            do {
                transfer = shadowOf(s.app).getNextStartedService();
            } while (!transfer.getComponent().getClassName().equals(LargeDataTransferService.class.getName()));
            Robolectric.buildService(LargeDataTransferService.class, transfer).create().startCommand(0, 1);
            Intent game = null;
            // Up to 400 rounds of 50 ms, about 20 seconds, let the transfer's background work
            // finish and the main looper deliver its result before the game activity is started.
            for (int i = 0; i < 400 && game == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                game = shadowOf(s.app).getNextStartedActivity();
            }
            assertEquals("pl.pellefen.games.chess.ChessGame", game.getComponent().getClassName());
            assertTrue(new File(GameFiles.getResourcesPath(s.app) + "chess_field0").isFile());
        }
    }
}
