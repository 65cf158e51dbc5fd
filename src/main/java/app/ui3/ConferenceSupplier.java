/*
 * Supplies a participants fragment with a profile manager: kind 0 gives the ContactsManager, and
 * any other value gives the ChatManager. Each branch calls the manager's readiness wait before
 * returning it.
 */
package app.ui3;

import app.functions.Supplier;

import app.ui2.AdBannerFragment;

import app.contacts2.ContactsManager;

import chat2.ChatManager;

import kotlin.jvm.internal.Intrinsics;

import profile.ProfileContext;

public final class ConferenceSupplier implements Supplier {
    public final int kind;
    public final ConferenceParticipantsFragment fragment;

    public ConferenceSupplier(ConferenceParticipantsFragment conferenceParticipantsFragment, int kind) {
        this.kind = kind;
        this.fragment = conferenceParticipantsFragment;
    }

    @Override // app.functions.Supplier
    public final Object get() {
        AdBannerFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // The fragment must have its profileCallbacks set; otherwise checkNotNull throws.
                ProfileContext profileContext = fragment.profileCallbacks;
                Intrinsics.checkNotNull(profileContext);
                ContactsManager contactsManager = profileContext.getContactsManager();
                // waitUntilReady runs on the caller's thread before the manager is handed out.
                contactsManager.waitUntilReady();
                return contactsManager;
            }
            default: {
                ProfileContext profileContext = fragment.profileCallbacks;
                Intrinsics.checkNotNull(profileContext);
                ChatManager chatManager = profileContext.getChatManager();
                chatManager.awaitInitialized();
                return chatManager;
            }
        }
    }
}
