/*
 * Checks that cancelling the game graphics download from its notification stops the transfer.
 * After sign-in, the chess download screen's yes button starts services; the test finds the large
 * data transfer service among them, creates it, and takes its progress notification with id 9.
 * That notification's content intent opens the cancel activity, and its dialog is confirmed. Only
 * then is the service's start command run, and the test checks that no completion broadcast was
 * sent and that the notification is gone.
 */
package pl.pellefen.largedatatransfer.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.games.GameType;
import pl.pellefen.games.commons.DownloadGameItemsActivity;
import pl.pellefen.largedatatransfer.DataTransfer;
import pl.pellefen.largedatatransfer.LargeDataTransferService;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LargeDataTransferCancelActivityTest {
    /** The game graphics download's notification opens the cancel question; OK stops the download before any game's archive. */
    @Test
    public void notificationCancelsTheDownload() throws Exception {
        try (SignIn s = SignIn.start()) {
            s.signIn();
            Intent game = new Intent(s.app, DownloadGameItemsActivity.class).putExtra("GameType", GameType.CHESS.getId()).putExtra("OPP_GgNumber", 2002);
            Robolectric.buildActivity(DownloadGameItemsActivity.class, game).setup().get().findViewById(R.id.game_gfx_yes).performClick();
            Intent transfer;
            do {
                transfer = shadowOf(s.app).getNextStartedService();
            } while (!transfer.getComponent().getClassName().equals(LargeDataTransferService.class.getName()));
            // The service is created without a start command: its notification must already exist
            // after create for id 9 to be found, and the transfer has not begun.
            ServiceController<LargeDataTransferService> service = Robolectric.buildService(LargeDataTransferService.class, transfer).create();
            NotificationManager manager = s.app.getSystemService(NotificationManager.class);
            Notification progress = shadowOf(manager).getNotification(9);
            // getSavedIntent returns the activity intent inside the notification's pending intent,
            // so the cancel screen is built just as a tap would start it.
            Activity screen = Robolectric.buildActivity(LargeDataTransferCancelActivity.class, shadowOf(progress.contentIntent).getSavedIntent()).setup().get();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            StartTest.saveScreenshot(dialog.getWindow().getDecorView(), "large-data-transfer-cancel.png");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(screen.isFinishing());
            // The start command runs only after the cancel is confirmed, so this shows whether the
            // recorded cancel stops the transfer before any archive is fetched.
            service.startCommand(0, 1);
            // Half a second of wall time for any background transfer work, then the looper runs
            // whatever that work posted.
            Thread.sleep(500);
            ShadowLooper.idleMainLooper();
            service.destroy();
            // Every broadcast the app has sent is checked, so a completion at any point fails the
            // test.
            for (Intent sent : shadowOf(s.app).getBroadcastIntents()) {
                assertFalse(DataTransfer.ACTION_COMPLETED.equals(sent.getAction()));
            }
            assertNull(shadowOf(manager).getNotification(9));
        }
    }
}
