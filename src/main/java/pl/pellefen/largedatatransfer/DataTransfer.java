package pl.pellefen.largedatatransfer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import pl.pellefen.commons.broadcast.ReceiverRegistry;

/** The games' data download: its broadcasts and how to start it. */
public final class DataTransfer {
    /** Sent to the running download; with "cancel" set it stops before the next game. */
    public static final String ACTION_PROGRESS = "pl.pellefen.largedatatransfer.PROGRESS";
    /** Sent when the download ends; "gamesArchiveDownloadSucceed" tells how. */
    public static final String ACTION_COMPLETED = "pl.pellefen.largedatatransfer.COMPLETED";

    private DataTransfer() {
    }

    /** The receiver hears when the download ends. */
    public static void register(Context context, BroadcastReceiver receiver) {
        ReceiverRegistry.register(context, receiver, new IntentFilter(ACTION_COMPLETED));
    }

    public static void startTransfer(Context context) {
        context.startService(new Intent(context, LargeDataTransferService.class));
    }

    /** Asks the running download to stop. */
    public static void cancel(Context context) {
        context.sendBroadcast(new Intent(ACTION_PROGRESS).putExtra("cancel", true).setPackage(context.getPackageName()));
    }
}
