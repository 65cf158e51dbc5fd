/*
 * A click handler for the empty contact list view, with two behaviours chosen by kind. Kind 0
 * opens the export dialog for the current profile. Any other kind acts on the search text: an
 * empty query starts the target activity with no extra, a positive number opens that contact's
 * card, and any other text starts the same activity with the text as its KEYWORD extra. The view's
 * context is cast to ProfileHolder, CompatActivity and Activity, so it has to be the hosting
 * activity.
 */
package contactlist;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import appcompat.CompatActivity;

import app.contacts2.DataRecord;

import app.util4.AppHelpers;

import app.util6.AppUtils;

import pl.pellefen.addressbookexport.AddressBookExporter;

import pl.pellefen.contactslist.ContactListEmptyListView;

import pl.pellefen.braledex.BraledexActivity;

import profile.Profile;

import profile.ProfileHolder;

import app.support.ActionNames;

public final class EmptyListClickListener implements View.OnClickListener {
    public final int kind;
    public final ContactListEmptyListView view;

    public EmptyListClickListener(ContactListEmptyListView contactListEmptyListView, int i) {
        this.kind = i;
        this.view = contactListEmptyListView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ContactListEmptyListView contactListEmptyListView = this.view;
                Profile profile = ((ProfileHolder) contactListEmptyListView.getContext()).getProfile();
                // Without a profile, the click does nothing.
                if (profile != null) {
                    ((AddressBookExporter) AddressBookExporter.logger.getOrCreate(contactListEmptyListView.getContext())).showExportDialog((CompatActivity) contactListEmptyListView.getContext(), profile.id);
                    return;
                }
                return;
            default:
                Activity activity = (Activity) this.view.getContext();
                CharSequence query = this.view.searchView.getQuery();
                CharSequence trimmed;
                // The query is null-checked before trimming, so a missing query counts as empty,
                // just like blank text.
                String charSequence = (query == null || (trimmed = ActionNames.trim(query)) == null) ? null : trimmed.toString();
                if (TextUtils.isEmpty(charSequence)) {
                    AppUtils.startWithTransition(activity, BraledexActivity.class);
                    return;
                }
                // The query is read and trimmed again here, and this trimmed text is what gets
                // passed on.
                String trim = this.view.searchView.getQuery().toString().trim();
                // isDigitsOnly accepts digits only, so text with a sign or a space goes to the
                // KEYWORD path.
                if (TextUtils.isDigitsOnly(trim)) {
                    int i = 0;
                    try {
                        // Too many digits overflow int and throw, which leaves i at 0; for
                        // example, 99999999999 falls through to the KEYWORD path.
                        i = Integer.parseInt(trim);
                    } catch (NumberFormatException e) {
                    }
                    // A value of zero, as in 000, also takes the KEYWORD path.
                    if (i > 0) {
                        // A known contact is opened by its row id; otherwise the card is opened by
                        // the number itself.
                        DataRecord contactByGgNumber = ((ProfileHolder) activity).getProfileContext().getClient().getContactByGgNumber(i);
                        if (contactByGgNumber != null) {
                            AppHelpers.openContactCardById(contactByGgNumber.rowId, activity);
                            return;
                        } else {
                            AppHelpers.openContactCardByGgNumber(activity, i);
                            return;
                        }
                    }
                }
                Intent intent = new Intent(activity, (Class<?>) BraledexActivity.class);
                intent.putExtra("KEYWORD", trim);
                AppUtils.startIntentWithTransition(intent, activity);
                return;
        }
    }
}
