package initializers;

import kotlin.jvm.functions.Function0;

import app.ui2.LoginStateAwareActivity;
import pl.pellefen.notificationcenter.NotificationCenterService;

/**
 * Creates a screen's service on first use; kind 5 is the notification center's, for the account
 * the activity shows.
 */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public LazyInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 5) {
            LoginStateAwareActivity activity = (LoginStateAwareActivity) owner;
            return new NotificationCenterService(activity.getProfile().id, activity);
        }
        throw new IllegalStateException("No initializer of kind " + kind);
    }
}
