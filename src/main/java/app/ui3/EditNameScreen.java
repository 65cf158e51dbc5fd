/*
 * On confirm, renames the contact for the stored conference id when the trimmed input differs from
 * the default name.
 */
package app.ui3;

import android.text.TextUtils;

import profile.ProfileContext;

public class EditNameScreen extends BaseScreen {
    @Override // app.ui2.InputDialogFragment
    public final void onConfirmed() {
        ProfileContext profileContext = this.profileCallbacks;
        if (profileContext != null) {
            String name = this.inputField.getText().toString().trim();
            // isEmpty covers both null and "", so a missing default falls back to key_name. With a
            // default of "Team", typing " Team " trims to an equal name and writes nothing.
            if (TextUtils.isEmpty(this.defaultName)) {
                this.defaultName = this.f.getString("key_name");
            }
            // The show name is written only when the typed name differs from the default.
            if (!TextUtils.equals(this.defaultName, name)) {
                profileContext.getContactsManager().getContactByConferenceId(this.f.getLong("key_conference_id")).setShowName(name);
            }
        }
    }
}
