/*
 * Sets the service's cancelled flag when a broadcast carries a true "cancel" extra. Any other
 * broadcast leaves the flag as it is, and nothing here clears it.
 */
package pl.pellefen.largedatatransfer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stops the download when asked to. */
final class DownloadReceiver extends BroadcastReceiver {
    private final LargeDataTransferService service;

    DownloadReceiver(LargeDataTransferService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra reads as false, so a progress broadcast without it does not cancel.
        if (intent.getBooleanExtra("cancel", false)) {
            service.cancelled = true;
        }
    }
}
