/*
 * Forwards every received broadcast to the current session. The ConnectionManager is resolved
 * lazily through Koin, and when it has a session, a ReceiveAction for the intent is launched in
 * that session's scope. With no session the broadcast is dropped.
 */
package pl.pellefen.chats.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.ar0;

import component.KoinComponent;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import koin.Koin;

import support.KoinHolder;
import support.ThreadRunner;

import actions.ReceiveAction;

import di.KoinInjector;

import session.Session;

import session.ConnectionManager;

public final class NotificationBroadcastReceiver extends BroadcastReceiver implements KoinComponent {
    /**
     * The lazy value is cast to ConnectionManager in onReceive, and because of
     * LazyThreadSafetyMode.NONE its first resolution is unsynchronized.
     */
    public final Lazy koinLazy = ar0.q0(LazyThreadSafetyMode.NONE, new KoinInjector(this, null, null, 8));

    @Override
    public final Koin getKoin() {
        return KoinHolder.current();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Session session = ((ConnectionManager) this.koinLazy.getValue()).getSession();
        if (session != null) {
            ThreadRunner.launch(session.scope, null, 0, new ReceiveAction(session, intent, null), 3);
        }
    }
}
