/*
 * Serves two unrelated callbacks, each reading owner and mode in its own way. d treats owner as a
 * SideSheetBehavior and mode as the state to move it to, applying it now or after a pending
 * layout. onMenuItemClick treats owner as a ChatFragment and opens the invite, ignore or
 * abuse-report dialog for the clicked item, passing mode to the last two dialogs.
 */
package app.chat4;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;

import app.contacts4.AbuseReportDialog;
import app.contacts4.ContactSections;
import app.contacts4.IgnoreContactDialog;
import com.google.android.material.sidesheet.SideSheetBehavior;
import K1.j;
import pl.pellefen.R;
import r4.KeyJoiner;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class EventDispatcher implements o.A0_2, U1.o_2 {
    public final int mode;
    public final Object owner;

    public EventDispatcher(int mode, Object fragment) {
        this.mode = mode;
        owner = fragment;
    }

    @Override
    public boolean d(View child){
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.owner;
        int state = this.mode;
        // States 1 and 2 are refused; for example mode 1 throws with the message STATE_DRAGGING
        // should not be set externally.
        if (state != 1 && state != 2) {
            Reference viewRef = sideSheetBehavior.p;
            if (viewRef != null && viewRef.get() != null) {
                View view = (View) sideSheetBehavior.p.get();
                Runnable runnable = new j( state, 3, sideSheetBehavior);
                ViewParent viewParent = view.getParent();
                // While the parent has a layout pending and the view is attached, the change is
                // posted to run after that layout; a detached view falls through and runs the
                // change at once.
                if (viewParent != null && viewParent.isLayoutRequested()) {
                    WeakHashMap weakHashMap = T1.T_2.a;
                    if (view.isAttachedToWindow()) {
                        view.post(runnable);
                        return true;
                    }
                }

                runnable.run();
            } else {
                // Without a live view reference the state goes straight to s.
                sideSheetBehavior.s(state);
            }

            return true;
        } else {
            throw new IllegalArgumentException(KeyJoiner.j(new StringBuilder("STATE_"), state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        ChatFragment owner = (ChatFragment) this.owner;
        int id = menuItem.getItemId();
        if (id == R.id.menu_inviteToFriends) {
            owner.showInviteDialog(false);
            return true;
        } else {
            int mode = this.mode;

            if (id == R.id.menu_blacklist) {
                IgnoreContactDialog ignoreContactDialog =
                        IgnoreContactDialog.newInstance(mode, owner.getHeaderText().getText().toString());
                ignoreContactDialog.show(owner.getParentFragmentManager(), ignoreContactDialog.getDialogTag());
                return true;
            } else if (id == R.id.menu_warnGG) {
                String username = owner.getHeaderText().getText().toString();
                Object contactIssuesArray = AbuseReportDialog.REPORTER_NAMES;


                AbuseReportDialog abuseReportDialog = ContactSections.newInstance(mode, username);
                abuseReportDialog.show(owner.getParentFragmentManager(), abuseReportDialog.getDialogTag());
                return true;
            } else {
                // Other item ids return false, reporting the click as not handled.
                return false;
            }
        }
    }
}
