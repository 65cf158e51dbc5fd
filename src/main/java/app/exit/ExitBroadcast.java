/*
 * Defines one app-scoped exit broadcast action and both of its ends. registerExitReceiver filters
 * a receiver to that action, and sendExitBroadcast sends an intent carrying it, limited by
 * setPackage to components of the app's own package.
 */
package app.exit;

import app.support.ActionNames;

import app.ui2.AppExitReceiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;


import app.util6.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class ExitBroadcast {
    public static final String exitAction;

    static {
        // The action is built once at class load, so the sender and every registered filter
        // compare the same string.
        exitAction = ActionNames.qualify("EXIT");
    }

    public static final void registerExitReceiver(Context context, AppExitReceiver receiver) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        IntentFilter filter = new IntentFilter();
        filter.addAction(exitAction);
        AppUtils.registerReceiverCompat(context, receiver, filter);
    }

    public static final void sendExitBroadcast(Context context) {
        Intent intent = new Intent(exitAction);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
