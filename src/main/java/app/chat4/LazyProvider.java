/*
 * Produces a value for the picker fragment on demand, chosen by mode: 0 gives the profile's
 * ContactsManager once waitUntilReady returns, 1 gives its ChatManager once awaitInitialized
 * returns, and any other mode gives X1_2.o of the fragment's context.
 */
package app.chat4;

import app.contacts2.ContactsManager;
import chat2.ChatManager;
import com.google.android.gms.internal.measurement.X1_2;
import pl.pellefen.chat.ui.InterlocutorPickerFragment;
import profile.ProfileContext;

public final class LazyProvider implements j8.a_2 {
    public final int mode;
    public final InterlocutorPickerFragment fragment;

    public LazyProvider(InterlocutorPickerFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        switch(mode){
            case 0:
                ProfileContext profilectx = fragment.profileCallbacks;
                // Modes 0 and 1 need profileCallbacks; while it is null they throw
                // IllegalStateException instead of returning null.
                if (profilectx == null) {
                    throw new IllegalStateException("Required value was null.");
                }

                ContactsManager contactsManager = profilectx.getClient();
                contactsManager.waitUntilReady();
                return contactsManager;
            case 1:
                ProfileContext profilectx2 = fragment.profileCallbacks;
                if (profilectx2 == null) {
                    throw new IllegalStateException("Required value was null.");
                }

                ChatManager chatManager = profilectx2.getStorage();
                chatManager.awaitInitialized();
                return chatManager;

            default:
                // This is the only mode that does not read profileCallbacks.
                return X1_2.o(fragment.requireContext());
        }
    }
}
