/*
 * Keeps one base client and a lazily built client per profile id. The constructor configures the
 * base client once, with a DelegatingSocketFactory around the default socket factory, a user-agent
 * interceptor and three 40000 ms timeouts. getClient derives each profile's client from the base
 * and adds an ImTokenInterceptor bound to that profile, using double-checked locking on the
 * CacheEntry. Because the cache registers on the default EventBus, an ActiveProfileChangedEvent
 * clears the affected profile's client, and the next getClient call rebuilds it.
 */
package im.session;

import N8.B_2;
import N8.C_2;
import N8.w_2;

import app.component.ComponentProvider;
import app.session.ContactsDbReset;
import app.useragent.UserAgent;

import android.content.Context;

import core.SessionMap;

import de.greenrobot.event.EventBus;
import events.ActiveProfileChangedEvent;

import im.token.ImTokenEngine;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

import kotlin.jvm.internal.Intrinsics;

import network.DelegatingSocketFactory;
import network.NetworkDefaults;

import pl.pellefen.preferences.AppPreferences;

public final class ClientCache extends SessionMap {

    public static final ContactsDbReset PROVIDER = new ContactsDbReset(ContextFactory.INSTANCE, 1);
    /**
     * All three names refer to the same PROVIDER, which builds instances through
     * ContextFactory.INSTANCE.
     */
    public static final app.widget.LazyValue<ClientCache> ENTRY_FACTORY = PROVIDER, entryFactory = PROVIDER, holder = PROVIDER;
    public final Context context;
    public final C_2 client;

    public ClientCache(Context context) {
        super(3);
        // Only the application context is kept, so the cache does not hold on to the context
        // passed in.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.context = applicationContext;
        w_2 store = NetworkDefaults.DEFAULT;
        S8.a_2 userAgentInterceptor = new S8.a_2((ComponentProvider) UserAgent.CREATOR.get(context));
        B_2 builder = new B_2();
        SocketFactory socketFactory = SocketFactory.getDefault();
        DelegatingSocketFactory delegatingFactory = new DelegatingSocketFactory(socketFactory);
        if (!delegatingFactory.equals(builder.o)) {
            builder.A = null;
        }
        builder.o = delegatingFactory;
        builder.d.add(userAgentInterceptor);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.w = O8.b_2.b(40000L, unit);
        builder.x = O8.b_2.b(40000L, unit);
        builder.y = O8.b_2.b(40000L, unit);
        this.client = new C_2(builder);
        // Registration makes EventBus deliver ActiveProfileChangedEvent to onEvent.
        EventBus.getDefault().register(this);
    }

    public final void onEvent(ActiveProfileChangedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        long profileId = event.newProfileId;
        // Profile ids of 0 or below are ignored, and a positive id without an entry changes
        // nothing.
        if (profileId > 0) {
            CacheEntry cacheEntry = (CacheEntry) ((ConcurrentHashMap) this.entries).get(Long.valueOf(profileId));
            if (cacheEntry != null) {
                // Locks the same entry monitor as getClient, so a reset cannot interleave with a
                // rebuild.
                synchronized (cacheEntry) {
                    cacheEntry.client = null;
                }
            }
        }
    }

    public static ClientCache getInstance(Context context) {
        return holder.get(context);
    }

    public static ClientCache get(Context context) {
        return holder.get(context);
    }

    @Override // core.SessionMap
    public final Object create(long profileId) {
        return new CacheEntry(this, profileId);
    }

    public final C_2 getClient(long profileId) {
        CacheEntry cacheEntry = (CacheEntry) getOrCreate(profileId);
        if (cacheEntry.client == null) {
            ClientCache clientCache = cacheEntry.owner;
            synchronized (cacheEntry) {
                // Rechecked under the lock so that two threads racing past the outer check build
                // only one client.
                if (cacheEntry.client == null) {
                    B_2 builder = clientCache.client.a();
                    ImTokenEngine imTokenEngine = (ImTokenEngine) ImTokenEngine.PROVIDER.getOrCreate(clientCache.context);
                    ((AppPreferences) AppPreferences.factory.get(clientCache.context)).getClass();
                    ImTokenInterceptor interceptor = new ImTokenInterceptor(cacheEntry.profileId, imTokenEngine);
                    builder.c.add(interceptor);
                    cacheEntry.client = new C_2(builder);
                }
            }
        }
        C_2 httpClient = cacheEntry.client;
        Intrinsics.checkNotNull(httpClient);
        return httpClient;
    }
}
