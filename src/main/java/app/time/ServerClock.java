package app.time;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

import app.session.AccountSessionManager;
import registry.ContextSingleton;

/**
 * The messaging server's clock as the device sees it: offset is server time minus local time, as
 * the session measured it at sign-in.
 */
public final class ServerClock {
    public static final ContextSingleton<ServerClock> holder = new ContextSingleton<>(ServerClock::new);

    public final AtomicLong offset;

    private ServerClock(Context context) {
        this.offset = AccountSessionManager.getInstance(context).serverTimeOffset;
    }
}
