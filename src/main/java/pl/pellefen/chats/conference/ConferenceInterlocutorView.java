/*
 * Draws one row of a conference picker: a status icon, a name and a checkbox, bound either to a
 * chat peer through setChat or to a contact through setContact. Checking the box toggles that
 * peer's selection in the Chat controller, and clicking the name opens its chat. Chat and contact
 * change listeners post to a Handler, and the Handler redraws through updateView. Each setter
 * first removes the listeners, so a reused row stops following its old item.
 */
package pl.pellefen.chats.conference;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.pellefen.R;
import pl.pellefen.chats.Chat;
import pl.pellefen.chats.ChatEventListener;
import pl.pellefen.chats.ChatPeer;
import pl.pellefen.chats.ChatRepository;
import pl.pellefen.commons.widget.ReleasableView;
import pl.pellefen.contacts.Contact;
import pl.pellefen.contacts.ContactEvents;
import pl.pellefen.contacts.ContactListener;
import pl.pellefen.core.CoreComponent;
import pl.pellefen.profiles.ProfileAccount;
import pl.pellefen.profiles.ProfileContext;
import pl.pellefen.resources.StatusIcons;

public class ConferenceInterlocutorView extends LinearLayout implements ReleasableView {

    public ConferenceInterlocutorView(Context context) {
        super(context);
        bindContext(context);
    }

    public ConferenceInterlocutorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindContext(context);
    }
    
    private final String tag = getClass().getSimpleName();
    
    ProfileAccount profile;
    ChatRepository chatManager;
    Chat chatController;
    private ContactEvents contactEvents;
    Contact contact;
    ChatPeer chat;
    
    private ImageView avatarView;
    TextView nameView;
    private CheckBox checkBox;

    /**
     * Requires the context to be a ProfileContext whose core is a CoreComponent; skipped in the
     * layout editor, where those objects are absent.
     */
    private void bindContext(Context context) {
        if (!isInEditMode()) {
            ProfileContext profileContext = (ProfileContext)context;
            
            this.profile = profileContext.getProfile();
    
            this.contactEvents = profileContext.getCore().getContactEvents();
    
            CoreComponent coreComponent = (CoreComponent)profileContext.getCore();
            this.chatManager = coreComponent.getChatRepository();
        }
    
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        avatarView = (ImageView)findViewById(R.id.conference_contact_view_sun);
        nameView = (TextView)findViewById(R.id.conference_contact_view_showname);
        checkBox = (CheckBox)findViewById(R.id.conference_contact_view_checkbox);
        checkBox.setOnCheckedChangeListener(checkedListener);
    }

    private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            toggleSelection();
        }
    };

    private View.OnClickListener nameClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // A contact row opens the chat peer for the contact's number; a chat row opens the
            // stored peer.
            chatController.openChat(contact != null ? chatManager.getPeer(contact.getGaduNumber()) : chat);
        }
    };

    // Uses the contact's own chat peer when a contact is shown
    private void toggleSelection() {
        ChatPeer peer = contact != null ? chatManager.getPeer(contact.getGaduNumber()) : chat;
        chatController.toggle(peer);
    }

    // Skips the contact that is the logged-in profile itself
    private void openContactChat() {
        if (contact != null && profile != null && contact.getGaduNumber() != profile.getGaduNumber()) {
            ChatPeer peer = chatManager.getPeer(contact.getGaduNumber());
            chatController.openChat(peer);
        }
    }

    @Override
    public final void unregisterListeners() {
        // Both removals run at the start of each setter, before new listeners are added.
        chatManager.removeListener(chatEventListener);
        contactEvents.removeListener(contactListener);
    }

    public final void setChat(ChatPeer chat, Chat chatController) {
        unregisterListeners();

        // A null controller leaves the row with no listeners and no redraw.
        if (chatController != null) {
            this.chatController = chatController;
            this.chat = chat;
            chatManager.addListener(chatEventListener);

            if (this.chat != null) {
                this.contact = this.chat.getContact();
                // Contact changes are followed only for a peer that has a contact and is not the
                // current user.
                if (this.contact != null && !this.chat.isCurrentUser()) {
                    this.contactEvents.addListener(contactListener);
                }
                updateView();
            }
        }
    }

    public final void setContact(Contact contact, Chat chatController) {
        unregisterListeners();

        // Both listeners are always added here, even for a null contact, which gets no redraw.
        this.chatController = chatController;
        this.chat = null;
        this.contact = contact;
        chatManager.addListener(chatEventListener);
        this.contactEvents.addListener(contactListener);

        if (this.contact != null) {
            updateView();
        }

    }

    private ChatEventListener chatEventListener = new ChatEventListener() {

        @Override
        public void onChatChanged(ChatPeer changedChat) {
            // Both listeners post message 0 instead of redrawing directly, so updateView runs on
            // the handler's thread.
            handler.sendEmptyMessage(0);
        }
    };

    private ContactListener contactListener = new ContactListener() {

        @Override
        public void onContactChanged(Contact changedContact) {
            handler.sendEmptyMessage(0);
        }
    };

    /**
     * A Handler made with no Looper argument is bound to the thread that creates the view.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            updateView();
        }
    };

    final void updateView() {
        // Without a contact the chat must be set: the current user shows the profile's status and
        // name, and any other peer shows its name with fixed status 1.
        if (this.contact == null) {
            byte status;
            if (chat.isCurrentUser()) {
                status = this.profile.getStatus();
                nameView.setText(this.profile.getDisplayName());
            } else {
                nameView.setText(chat.getName());
                status = 1;
            }
            avatarView.setImageResource(StatusIcons.forStatus((int) status));
        } else {
            nameView.setText(contact.getShowName());
            avatarView.setImageResource(StatusIcons.forContact(this.contact));
        }

        // The listener is off while the box follows the selection, so a redraw never toggles it.
        checkBox.setOnCheckedChangeListener(null);
        // Fixed participants and the current user are always checked and cannot be unchecked.
        if ((contact != null && contact.isFixedParticipant()) || (chat != null && chat.isCurrentUser())) {
            checkBox.setChecked(true);
            checkBox.setEnabled(false);
        } else {
            boolean checked = chatController.isSelected(contact != null ? chatManager.getPeer(contact.getGaduNumber()) : chat);
            boolean isConference = chatController.isConference();

            checkBox.setChecked(checked);

            // A peer checked in a conference disables the row, box and name; outside a conference
            // a checked box stays enabled.
            setEnabled(!(checked && isConference));
            // A contact without conference support is greyed out with alpha 128 of 255, and a
            // click on the whole row opens a direct chat instead.
            if (contact != null && !contact.supportsConferences()) {
                checkBox.setEnabled(false);
                nameView.setEnabled(false);
                avatarView.setAlpha(128);

                setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        openContactChat();
                    }
                });
            } else {
                checkBox.setEnabled(!(checked && isConference));
                nameView.setEnabled(!(checked && isConference));
                avatarView.setAlpha(255);

                nameView.setOnClickListener(nameClickListener);
            }
        }
        // The listener goes back on only after the box shows the current selection.
        checkBox.setOnCheckedChangeListener(checkedListener);
    }
}
