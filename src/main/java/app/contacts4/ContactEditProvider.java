/*
 * Supplies one of two objects on demand for a ContactCardFragment, chosen by kind: 0 gives a
 * LayoutInflater for the fragment's context, and any other value gives the profile's
 * ContactsManager.
 */
package app.contacts4;

import android.view.LayoutInflater;

import app.contacts2.ContactsManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import profile.ProfileContext;

public final class ContactEditProvider implements Function0 {
    public final int kind;
    public final ContactCardFragment fragment;

    public ContactEditProvider(ContactCardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            {
                // requireContext throws if the fragment is not attached.
                return LayoutInflater.from(fragment.requireContext());
            }

            default:

            ProfileContext profileContext = fragment.profileCallbacks;
            Intrinsics.checkNotNull(profileContext);
            ContactsManager client = profileContext.getClient();
            // The client is returned only after waitUntilReady returns.
            client.waitUntilReady();

            return client;
        }
    }
}
