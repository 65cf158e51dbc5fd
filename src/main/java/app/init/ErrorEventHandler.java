/*
 * Registers with the default EventBus when built and turns ProfileRankedEvent payloads, carried
 * inside FieldValue events, into a short toast whose text depends on the rank. The constructor
 * also launches a StorageProvider coroutine. Instances come through factoryHolder, which
 * AppInitCoroutine touches at startup.
 */
package app.init;

import android.content.Context;

import app.heap.MainDispatchers;
import app.session.ContactsDbReset;

import de.greenrobot.event.EventBus;
import eventbus.FieldValue;

import events.ProfileRankedEvent;
import kotlin.jvm.internal.Intrinsics;

import launching.ConsentDispatcher;
import launching.CoroutineLauncher;
import launching.IoDispatchers;


import scheduling.CoroutineDispatcher;

public final class ErrorEventHandler {
    public static final ContactsDbReset factoryHolder = new ContactsDbReset(EventHandlerConstructorRef.INSTANCE, 1);
    public final Context appContext;

    public ErrorEventHandler(Context context) {
        this.appContext = context.getApplicationContext();
        // Registering in the constructor means onEvent receives events as soon as an instance
        // exists; EventBus finds the handler by its onEvent name and FieldValue parameter.
        EventBus.getDefault().register(this);
        StorageProvider coroutine = new StorageProvider(this, null);
        CoroutineLauncher.launch(ConsentDispatcher.INSTANCE, null, null, coroutine, 3);
    }

    public final void onEvent(FieldValue event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Object value = event.value;
        // FieldValue events with any other payload type are ignored.
        if (value instanceof ProfileRankedEvent) {
            Context context = this.appContext;
            Intrinsics.checkNotNullExpressionValue(context, "appContext");
            int rank = ((ProfileRankedEvent) value).rank;
            String string;
            // Ranks -1, 1, 3 and 5 each pick a fixed string; any other rank, such as 7, is
            // formatted into a parameterised string.
            if (rank != -1) {
                if (rank == 1) {
                    string = context.getString(2131886509);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                } else if (rank == 3) {
                    string = context.getString(2131886109);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                } else if (rank != 5) {
                    string = context.getString(2131886535, Integer.valueOf(rank));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                } else {
                    string = context.getString(2131886110);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                }
            } else {
                string = context.getString(2131886863);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            }
            // Reading the field makes sure the dispatcher holder is initialized.
            CoroutineDispatcher defaultDispatcher = IoDispatchers.DEFAULT;
            // The text is resolved here on the calling thread before launch; only the toast itself
            // runs on MainDispatchers.IMMEDIATE.
            CoroutineLauncher.launch(ConsentDispatcher.INSTANCE, MainDispatchers.IMMEDIATE, null, new ShowToastCoroutine(this, string, null), 2);
        }
    }
}
