/*
 * Reacts to the end of a graphics transfer for a DownloadGameItemsActivity: on success it calls
 * the activity's startGame; on failure it shows a long toast and finishes the screen.
 */
package pl.pellefen.games.commons;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import pl.pellefen.R;
import pl.pellefen.largedatatransfer.DataTransfer;

/** Starts the game once the graphics download has ended well, else tells so and closes. */
public class DownloadReceiver extends BroadcastReceiver {
    private final DownloadGameItemsActivity activity;

    public DownloadReceiver(DownloadGameItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other broadcast reaching this receiver is ignored, and the screen stays as it is.
        if (!DataTransfer.ACTION_COMPLETED.equals(intent.getAction())) {
            return;
        }
        // A missing extra counts as a failed download.
        if (intent.getBooleanExtra("gamesArchiveDownloadSucceed", false)) {
            activity.startGame();
        } else {
            Toast.makeText(context, R.string.download_gfx_could_not_download, Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}
