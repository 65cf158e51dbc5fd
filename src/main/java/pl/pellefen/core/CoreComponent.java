/*
 * Gives the older screens the managers of one profile by delegating each getter to the
 * ProfileContext passed in; nothing is cached, so each call asks the context again.
 */
package pl.pellefen.core;

import app.contacts2.ContactsManager;
import app.notifications.NotificationCenter;
import pl.pellefen.chats.ChatRepository;
import profile.ProfileContext;

/** The signed-in profile's managers as the older screens reach them. */
public final class CoreComponent {
    private final ProfileContext profileContext;

    public CoreComponent(ProfileContext profileContext) {
        this.profileContext = profileContext;
    }

    public ChatRepository getChatRepository() {
        return profileContext.getStorage();
    }

    public ContactsManager getContactsManager() {
        return profileContext.getClient();
    }

    public NotificationCenter getNotificationCenter() {
        return profileContext.getStats();
    }
}
