package app.ui2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import profile.AppDatabase;
import profile.ProfileContext;

/**
 * opId 0 gives the shared AppDatabase, 1 gives the current session's profileContext, and any other
 * value gives the profile from accountState.
 */
public final class ProfileProvider implements Function0 {
    public final int opId;
    public final BaseSessionActivity owner;

    public ProfileProvider(BaseSessionActivity baseSessionActivity, int i) {
        this.opId = i;
        this.owner = baseSessionActivity;
    }

    @Override
    public final Object invoke() {
        BaseSessionActivity baseSessionActivity = this.owner;
        switch (this.opId) {
            case 0:
                // Double-checked creation under the class lock. Concurrent first calls build one
                // AppDatabase, using the first caller's activity as its context.
                if (AppDatabase.instance == null) {
                    synchronized (AppDatabase.class) {
                        if (AppDatabase.instance == null) {
                            AppDatabase.instance = new AppDatabase(baseSessionActivity);
                        }
                    }
                }
                AppDatabase appDatabase = AppDatabase.instance;
                Intrinsics.checkNotNull(appDatabase);
                return appDatabase;
            case 1:
                return (ProfileContext) ((AppDatabase) ((Lazy) baseSessionActivity.sessionHolder).getValue()).getCurrentSession().profileContext;
            default:
                ProfileContext callbacks = (ProfileContext) ((Lazy) baseSessionActivity.accountState).getValue();
                // Throws NullPointerException when accountState holds null.
                Intrinsics.checkNotNull(callbacks);
                return callbacks.getProfile();
        }
    }
}
