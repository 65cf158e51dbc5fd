package app.ui3;

import android.text.TextUtils;

import profile.ProfileContext;

public class EditNameScreen extends BaseScreen {
    @Override // app.ui2.InputDialogFragment
    public final void onConfirmed() {
        ProfileContext profileContext = this.profileCallbacks;
        if (profileContext != null) {
            String name = this.inputField.getText().toString().trim();
            // With no default name set, the key_name entry of f stands in as the comparison value.
            if (TextUtils.isEmpty(this.defaultName)) {
                this.defaultName = this.f.getString("key_name");
            }
            // The show name is written only when I3.a_2.a returns false for the default and the
            // typed name.
            if (!I3.a_2.a(this.defaultName, name)) {
                profileContext.getContactsManager().getContactByConferenceId(this.f.getLong("key_conference_id")).setShowName(name);
            }
        }
    }
}
