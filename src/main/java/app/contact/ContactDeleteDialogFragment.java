/*
 * Builds an alert whose two text fields come from one string resource split into lines, with a
 * button wired to a FieldIdProvider.
 */
package app.contact;

import H2.FieldIdProvider;

public class ContactDeleteDialogFragment extends app.ui2.AlertDialogFragment {
    @Override
    public final void buildDialog() {
        // The resource must contain at least one newline, or split[1] throws; any lines after the
        // second are dropped.
        String[] split = getResources().getString(2131886264).split("\\n");
        i.e_2 alertParams = (i.e_2) this.alertDialogBuilder.c;
        alertParams.d = split[0];
        alertParams.f = split[1];
        this.alertDialogBuilder.q(2131886773, new FieldIdProvider(5, this));
    }
}
