/*
 * Turns the view model's one-shot events into UI actions on a ContactDetailsFragment, with kind
 * choosing the action when e(Object) is called. Kind 0 calls finish() on what A0() returns, and
 * kind 1 shows the event's string as a short toast. Any other kind opens a ContactDialogFragment
 * for an Integer number. Every branch returns T7.y_2.a.
 */
package app.contacts4;

import android.os.Bundle;
import android.widget.Toast;

import app.contact.ContactDialogFragment;
import kotlin.jvm.internal.Intrinsics;

// Callbacks for the view model's one-shot events, selected by kind.
public final class ActionCallback implements j8.c_2 {

    public final int kind;

    public final ContactDetailsFragment fragment;

    @Override
    public final Object e(Object obj) {
        T7.y_2 unit = T7.y_2.a;
        ContactDetailsFragment contactDetailsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((T7.y_2) obj, "it");
                contactDetailsFragment.A0().finish();
                return unit;
            case 1:
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(message, "it");
                Toast.makeText(contactDetailsFragment.L(), message, Toast.LENGTH_SHORT).show();
                return unit;
            default:
                // Any kind other than 0 and 1 lands here, so a null event or one that is not an
                // Integer fails this cast.
                int ggNumber = ((Integer) obj).intValue();
                ContactDialogFragment contactDialogFragment = new ContactDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("GGNumber", ggNumber);
                contactDialogFragment.setArguments(bundle);
                contactDialogFragment.show(contactDetailsFragment.getParentFragmentManager(), "d");
                return unit;
        }
    }

    public ActionCallback(ContactDetailsFragment contactDetailsFragment, int kind) {
        this.kind = kind;
        this.fragment = contactDetailsFragment;
    }
}
