/*
 * Sets up two broadcast hooks when built through instanceHolder: a receiver for ChatActions.ACTION
 * intents with the ggadv data scheme, and an exit receiver that holds this registrar.
 */
package app.init;

import android.content.Context;
import android.content.IntentFilter;

import app.ads2.ChatActions;
import app.exit.ExitBroadcast;
import app.session.ContactsDbReset;
import app.ui2.AppExitReceiver;

import broadcasts.ParticipantAdapter;
import kotlin.jvm.internal.Intrinsics;

import listeners.RouletteProfile;


public final class AdvertRegistrar {
    /**
     * Builds the registrar from a Context through ReceiverConstructorRef; AppInitCoroutine calls
     * getOrCreate on it at startup.
     */
    public static final ContactsDbReset instanceHolder = new ContactsDbReset(ReceiverConstructorRef.INSTANCE, 1);
    public final Context appContext;

    public AdvertRegistrar(Context context) {
        // Both registrations below use this application context, not the context the caller passed
        // in.
        this.appContext = context.getApplicationContext();
        RouletteProfile appLifecycleListener = new RouletteProfile(3);
        IntentFilter filter = new IntentFilter(ChatActions.ACTION);
        // With a data scheme set, the filter matches only intents whose data URI uses ggadv;
        // intents that carry no data do not match.
        filter.addDataScheme("ggadv");
        ParticipantAdapter.getInstance(this.appContext).registerReceiver(appLifecycleListener, filter);
        AppExitReceiver appExitReceiver = new AppExitReceiver(2, this);
        Context appContext = this.appContext;
        Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
        ExitBroadcast.registerExitReceiver(appContext, appExitReceiver);
    }
}
