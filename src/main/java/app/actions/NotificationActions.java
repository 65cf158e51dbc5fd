package app.actions;

import android.content.Context;

import app.configurator.RemoteConfigurator;
import app.notifications.NotificationApi;
import app.notifications.NotificationCenter;
import com.google.android.gms.internal.ads.vd;
import im.session.ClientCache;
import profile.Profile;
import urls.ServiceUrls;

/**
 * The notification center's server side: the notifications API bound to the account's HTTP
 * client; in its second form, the callback of one state update sent to the server.
 */
public final class NotificationActions implements Rb.g_2<Object> {
    public final NotificationApi api;
    public final Profile account;
    public final NotificationCenter center;
    public final Object notification;
    public final Object newState;
    public final int kind;

    public NotificationActions(Context context, Profile account) {
        RemoteConfigurator config = (RemoteConfigurator) RemoteConfigurator.HOLDER.getOrCreate(context);
        ClientCache clients = (ClientCache) ClientCache.ENTRY_FACTORY.getOrCreate(context);
        vd builder = new vd(3);
        builder.f(clients.getClient(account.id));
        builder.d(ServiceUrls.buildUrl(config.getString("notificationsUrl")));
        this.api = (NotificationApi) builder.e().k(NotificationApi.class);
        this.account = account;
        this.center = null;
        this.notification = null;
        this.newState = null;
        this.kind = 0;
    }

    public NotificationActions(NotificationCenter center, Object notification, Object newState, int kind) {
        this.api = null;
        this.account = null;
        this.center = center;
        this.notification = notification;
        this.newState = newState;
        this.kind = kind;
    }

    /** The server took the new state (kind 20): the notification moves to it here too. */
    @Override
    public void e(Rb.d_2<Object> call, Rb.N_2<Object> response) {
        if (kind == 20 && response.isSuccessful()) {
            center.setNotificationState((app.notifications.Notification2) notification, (app.notifications.NotificationState) newState);
        }
    }

    /** A state that did not reach the server stays as it was; it is sent again on the next change. */
    @Override
    public void p(Rb.d_2<Object> call, Throwable t) {
    }
}
