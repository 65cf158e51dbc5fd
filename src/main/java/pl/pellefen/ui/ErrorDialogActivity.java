/*
 * A screen reporting that a message to a contact was not delivered. It marks that contact's chats
 * inactive, shows the contact's name in the error text and wires yes and no invitation buttons.
 * The static helpers take the activity as an argument. updateNotification reads chatManager, so it
 * needs onActivityCreate to have run first.
 */
package pl.pellefen.ui;

import android.app.NotificationManager;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.ListIterator;

import pl.pellefen.R;
import pl.pellefen.chats.ChatPeer;
import pl.pellefen.chats.ChatRepository;
import pl.pellefen.ggservice.GGService;

public class ErrorDialogActivity extends ConnectionAwareActivity {

	ChatRepository chatManager = null;

	// przy braku połączenia pokazuje komunikat i zwraca false
	static boolean checkConnection(ErrorDialogActivity activity) {
		boolean connected = true;
		if (!activity.connection.isConnected()) {
			Toast.makeText(activity, R.string.notifications_invitation_no_connection_invitation, Toast.LENGTH_LONG).show();
			connected = false;
		}
		return connected;
	}

	// odświeża powiadomienie o rozmowach albo je usuwa, gdy lista jest pusta
	static void updateNotification(ErrorDialogActivity activity) {
		// The first chat supplies the notification's peer, so three chats give count 3 with
		// chats.get(0); id 10 is the one cancelled.
		NotificationManager notificationManager = (NotificationManager) activity.getSystemService("notification");
		List chats = activity.chatManager.getChats();
		if (chats.size() == 0) {
			notificationManager.cancel(10);
		} else {
			GGService.notifyChats(activity, notificationManager, chats.size(), (ChatPeer) chats.get(0));
		}
	}

	@Override
	protected final void onActivityCreate(Bundle savedInstanceState) {
		super.onActivityCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or Android throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.error_activity);

		this.chatManager = getCore().getChatRepository();
		Bundle extras = getIntent().getExtras();
		// Without extras there is no contact to report, so the activity closes at once.
		if (extras == null)
			finish();
		else {
			// getInt gives 0 when ContactId is absent, so only chats with contact id 0 would
			// match.
			int contactId = extras.getInt("ContactId");

			List<ChatPeer> chatEntries = chatManager.getChats();
			ListIterator<ChatPeer> chatElement = chatEntries.listIterator();

			while (chatElement.hasNext()) {
				ChatPeer entry = chatElement.next();
				// Every chat with this contact is marked inactive, not only the first one.
				if (entry.getContactId() == contactId) {
					entry.setActive(false);
				}
			}

			String ContactShowName = extras.getString("ContactShowName");

			TextView tvTitle = (TextView) findViewById(R.id.error_title);
			tvTitle.setText(getString(R.string.ggservice_msg_not_delivered));
			TextView tvCommunicate = (TextView) findViewById(R.id.error_text);
			tvCommunicate.setText(String.format(getString(R.string.ggservice_not_bilateral_contact_error), ContactShowName));

			// init buttons
			Button btnYes = (Button) findViewById(R.id.error_send_invitation_yes);
			btnYes.setOnClickListener(new InvitationYesListener(this, contactId));

			Button btnNo = (Button) findViewById(R.id.error_send_invitation_no);
			btnNo.setOnClickListener(new InvitationNoListener(this));
		}
	}
}
