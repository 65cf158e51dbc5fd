package app.ui3;

import kotlin.jvm.functions.Function0;
import profile.ProfileHolder;

/**
 * Supplies a manager of the fragment's account when first read: index 0 the contacts manager, any
 * other the chat manager.
 */
public final class ManagerProvider implements Function0<Object> {
    public final ProfileHolder fragment;
    public final int index;

    public ManagerProvider(ProfileHolder fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return index == 0 ? fragment.getProfileContext().getContactsManager() : fragment.getProfileContext().getChatManager();
    }
}
