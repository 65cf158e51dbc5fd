/*
 * Bound method reference: calling get dispatches on callbackId to a method of the receiver held by
 * the superclass.
 */
package app.chat;

import app.functions.Supplier;
import kotlin.Unit;
import pl.pellefen.profiles.ui.ProfileFragment;

/**
 * A bound no-argument method reference; the last constructor argument picks the method called.
 */
public final class AvatarClickReference extends k8.h_2 implements Supplier {
    public final int callbackId;

    public AvatarClickReference(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.callbackId = i4;
    }

    @Override
    public final Object get() {
        // Only id 6 is handled: the receiver is cast to ProfileFragment and its avatar click runs;
        // any other id throws.
        switch (this.callbackId) {
            case 6:
                ((ProfileFragment) this.b).onClickAvatarView();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown callback " + this.callbackId);
        }
    }
}
