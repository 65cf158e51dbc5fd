/*
 * Supplier for the lazy values of AolConversationsFragment, chosen by type. Type 0 gives the
 * shared InterlocutorsStateFragment, 1 the ContactNameResolver instance, 2 the profile's
 * ContactsManager, and any other type the ChatManager.
 */
package app.contacts;

import app.contacts2.ContactsManager;

import chat2.ChatManager;

import kotlin.jvm.internal.Intrinsics;

import profile.ProfileContext;

public final class LazyProvider implements j8.a_2 {
    public final int type;
    public final AolConversationsFragment fragment;

    public LazyProvider(AolConversationsFragment searchFragment, int type) {
        this.type = type;
        this.fragment = searchFragment;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 0:
                // getContext() is null before attach, and obtain then throws NullPointerException.
                return InterlocutorsStateFragment.obtain(this.fragment.getContext());
            case 1:
                return ContactNameResolver.getInstance(this.fragment.requireContext());
            case 2:
                final ProfileContext clientContext = this.fragment.getProfileContext();
                Intrinsics.checkNotNull(clientContext);

                final ContactsManager client = clientContext.getClient();
                // The manager is returned only after waitUntilReady() returns, and the ChatManager
                // below only after awaitInitialized(). A null profile context fails checkNotNull.
                client.waitUntilReady();
                return client;
            default:
                final ProfileContext storageContext = this.fragment.getProfileContext();
                Intrinsics.checkNotNull(storageContext);

                final ChatManager storage = storageContext.getStorage();
                storage.awaitInitialized();
                return storage;
        }
    }
}
