/*
 * Handles clicks on the contact details screen, with kind choosing the action, and every action
 * reads or changes the fragment's ContactViewModel. Kind 0 opens a conversation, and kind 1 sends
 * an invitation and then writes an updated card to state. Kind 2 asks the view model to update the
 * contact, and any other kind calls resetIgnored() on the contact. Several branches throw
 * IllegalStateException when a value they need is still null, so a click relies on the view model
 * being populated first.
 */
package app.contacts4;

import android.content.Context;
import android.view.View;
import android.widget.Toast;
import androidx.lifecycle.MutableLiveData;

import app.chat.ChatIntents;
import app.contacts2.Contact;
import app.contacts2.TooManyContactsException;
import app.events.EventWrapper;
import app.notifications.NotificationCenter;
import app.session.AccountSessionManager;
import app.widget.LazyValue;
import kotlin.jvm.internal.Intrinsics;

// Click listener for the contact details buttons, selected by kind.
public final class ClickHandler implements View.OnClickListener {

    public final int kind;

    public final ContactDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ContactDetailsFragment contactDetailsFragment = this.fragment;
                // state must already hold a ContactCard; a click before the first value is posted
                // throws here.
                Object stateValue = contactDetailsFragment.getViewModel().state.getValue();
                if (stateValue == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                ContactCard contactCard = (ContactCard) stateValue;
                int ggNumber = contactCard.ggNumber;
                // Clicking one's own card only shows a toast. For any other card a zero ggNumber
                // fails the requirement check before an intent is built, so a card with ggNumber 0
                // that is not isMe throws IllegalArgumentException.
                if (contactCard.isMe) {
                    Toast.makeText(contactDetailsFragment.L(), contactDetailsFragment.getResources().getString(2131886362), Toast.LENGTH_SHORT).show();
                } else {
                    if (ggNumber == 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    Context context = contactDetailsFragment.requireContext();
                    context.startActivity(ChatIntents.createConversationIntent(context, ggNumber));
                }
                break;
            case 1:
                ContactViewModel viewModel = this.fragment.getViewModel();
                LazyValue sessionManagerFactory = AccountSessionManager.factory;
                Context appContext = viewModel.appContext;
                Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                // isConnected is asked with the view model's lastUpdated value. A false result
                // posts a string resource wrapped in EventWrapper to counterState and sends
                // nothing.
                if (!((AccountSessionManager) sessionManagerFactory.getOrCreate(appContext)).isConnected(viewModel.lastUpdated)) {
                    viewModel.counterState.setValue(new EventWrapper(appContext.getString(2131886756)));
                } else {
                    Contact contact = viewModel.contact;
                    if (contact == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    NotificationCenter ggNotificationsManager = viewModel.ggNotificationsManager;
                    if (ggNotificationsManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ggNotificationsManager");
                        throw null;
                    }
                    // The invitation goes out before state is rewritten, so if sendInvitation
                    // throws, the card in state stays as it was.
                    ggNotificationsManager.sendInvitation(contact);
                    MutableLiveData state = viewModel.state;
                    Object currentState = state.getValue();
                    if (currentState == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    // Marks the invitation as sent.
                    state.setValue(ContactCard.copy((ContactCard) currentState, 0L, 0, null, (byte) 0, 0, 0, null, null, false, false, null, true, false, false, false, false, false, false, false, false, false, null, null, null, null, null, null, null, null, null, null, null, -2049, 1));
                }
                break;
            case 2:
                try {
                    // Keeps the catch legal: updateContact() does not declare the exception.
                    if (false) {
                        throw (TooManyContactsException) null;
                    }
                    this.fragment.getViewModel().updateContact();
                } catch (TooManyContactsException e) {
                    // Only TooManyContactsException is caught; any other exception from
                    // updateContact() propagates out of onClick.
                    Toast.makeText(this.fragment.L(), 2131886122, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Any kind other than 0, 1 and 2 reaches this branch.
                Contact ignoredContact = this.fragment.getViewModel().contact;
                if (ignoredContact == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                ignoredContact.resetIgnored();
                break;
        }
    }

    public ClickHandler(ContactDetailsFragment contactDetailsFragment, int kind) {
        this.kind = kind;
        this.fragment = contactDetailsFragment;
    }
}
