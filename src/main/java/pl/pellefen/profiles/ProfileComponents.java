package pl.pellefen.profiles;

import pl.pellefen.notifications.NotificationRegistry;
import profile.ProfileContext;

/** The parts of a signed-in profile as the older screens reach them. */
public final class ProfileComponents {
    private final NotificationRegistry notificationRegistry;

    public ProfileComponents(ProfileContext context) {
        notificationRegistry = new NotificationRegistry(context.getStats());
    }

    public NotificationRegistry getNotificationRegistry() {
        return notificationRegistry;
    }
}
