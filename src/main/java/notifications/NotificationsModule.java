package notifications;

import android.content.Context;

/** What the notifications API client of an account is built from: the context and the account. */
public final class NotificationsModule {
    public final Context context;
    public final Object account;

    public NotificationsModule(Context context, Object account) {
        this.context = context;
        this.account = account;
    }
}
