/*
 * Handles two buttons for messages from strangers in a ChatFragment, with the constructor's
 * argument order choosing the mode. (fragment, view) opens the stranger privacy settings and hides
 * the view. (view, fragment) hides the view and stores that the button stays hidden.
 */
package app.chat4;

import android.content.Context;
import android.view.View;

import pl.pellefen.preferences.NoBackupPreferences;
import pl.pellefen.preferences.PreferenceScreensKt;
import pl.pellefen.preferences.SettingsActivity;
import pl.pellefen.preferences.StrangerPrivacyLevel;

public final class StrangersButtonClickListener implements android.view.View.OnClickListener {
    public final View view;
    public final int mode;
    public final ChatFragment fragment;

    public StrangersButtonClickListener(ChatFragment fragment, View view) {
        super();
        mode = 0;
        this.fragment = fragment;
        this.view = view;
    }

    public StrangersButtonClickListener(View view, ChatFragment fragment) {
        super();
        mode = 1;
        this.view = view;
        this.fragment = fragment;

    }

    @Override
    public final void onClick(View it) {

        switch(mode){
            case 0:
                Context context = fragment.requireContext();
                PreferenceScreensKt.openSettings(context, StrangerPrivacyLevel.MESSAGES_FROM_STRANGERS);
                this.view.setVisibility(View.GONE);
                return;
            default:
                this.view.setVisibility(View.GONE);

                NoBackupPreferences preferences = NoBackupPreferences.getInstance(fragment.requireContext());
                // Both the in-memory field and the stored preference are updated, so this instance
                // and later reads agree; apply writes the change in the background.
                preferences.chatMessagesFromStrangersButtonVisible = false;
                preferences.prefs.edit().putBoolean("chat_messages_from_strangers_button_visible", false).apply();
        }
    }
}
