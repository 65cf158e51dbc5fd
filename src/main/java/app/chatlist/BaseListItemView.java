/*
 * Abstract list row that shows a contact's name and small icon, and takes its contact and chat
 * stores from the hosting context's profile when it is built. onFinishInflate finds the icon and
 * title views. bind fills them from a Contact, and setEnabled dims the row. Both bind and
 * setEnabled rely on those views having been found first.
 */
package app.chatlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import chat2.ChatController;
import chat2.ChatManager;

import app.contacts2.Contact;
import app.contacts2.ContactsManager;

import app.util5.ImageUtils;

import pl.pellefen.R;

import profile.ProfileContext;
import profile.ProfileHolder;

import views.ListItem;

public abstract class BaseListItemView extends FrameLayout implements ListItem {

    public ContactsManager repository;
    public ChatManager store;

    public ImageView icon;
    public TextView title;

    public BaseListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Needed for graphical layout editor
        if (isInEditMode()) {
            return;
        }

        // The context must implement ProfileHolder; any other context makes this cast throw
        // ClassCastException.
        ProfileContext profileContext = ((ProfileHolder) context).getProfileContext();
        this.repository = profileContext.getClient();
        this.store = profileContext.getStorage();
    }

    public final void bind(@Nullable Contact contact) {
        if (contact == null || !isBound()) {
            return;
        }

        title.setText(contact.showName);
        icon.setImageResource(ImageUtils.getContactSmallIconRes(contact));

        // A conference contact is enabled only when its chat is found and holds more than one
        // message, so a chat with exactly one message is shown disabled. Other contacts keep
        // whatever enabled state they already had.
        if (contact.hasConferenceId()) {
            ChatController chat = store.findChatById(contact.conferenceId);
            setEnabled(chat != null && chat.getMessages().size() > 1);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Needed for graphical layout editor
        if (isInEditMode()) {
            return;
        }

        icon = findViewById(R.id.contact_img_item);
        title = findViewById(R.id.my_ff_item_contact_title);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        title.setEnabled(enabled);
        // 128 out of 255 draws the icon at about half opacity. Title and icon must already have
        // been set by onFinishInflate, or this throws NullPointerException.
        icon.setAlpha(enabled ? 255 : 128);
    }
}
