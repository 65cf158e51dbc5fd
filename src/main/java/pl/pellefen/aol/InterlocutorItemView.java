/*
 * A list row that shows a ContactGroup's display name and, beneath it, an alias cached on the
 * group itself. The manager arrives later through setManagers, so unbind checks it for null before
 * removing updateAction. unbind also drops handler messages with what 1.
 */
package pl.pellefen.aol;

import app.chat2.ChatEventRouter;

import app.chatlist.WeakTargetHandler;

import Kb.ContactNameFormatter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ha.EditorListener;

import chat.ContactGroup;

import app.contacts2.ContactsManager;

public class InterlocutorItemView extends RelativeLayout implements EditorListener {
	/**
	 * Null until setManagers is called; unbind tolerates that.
	 */
	public ContactsManager manager;
	
	public TextView nameView;
	public TextView subtitleView;
	public ContactGroup interlocutor;
	
	public final ChatEventRouter updateAction;
	public final WeakTargetHandler handler;

	public ContactGroup getBoundObject() {
		return this.interlocutor;
	}

	public InterlocutorItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.updateAction = new ChatEventRouter(11, this);
		this.handler = new WeakTargetHandler(this);
	}

	@Override
	public final void unbind() {
		if (this.manager != null) {
			this.manager.removeListener(this.updateAction);
		}
		this.handler.removeMessages(1);
	}

	public final void updateView() {
		// With no group bound, the row keeps its previous text.
		if (this.interlocutor != null) {
			this.nameView.setText(this.interlocutor.getDisplayName(this.getResources()));
			
			final TextView nameView = this.subtitleView;
			final ContactGroup interlocutor = this.interlocutor;
			final Context context = getContext();
			final String alias;

			// Locking on the group means the alias is formatted once and then reused by every view
			// showing that group. A concurrent caller waits instead of formatting it again.
			synchronized (interlocutor) {
				if (interlocutor.alias == null) {
					interlocutor.alias = ContactNameFormatter.format(context, interlocutor.id, false);
				}
				alias = interlocutor.alias;
			}
			// The alias goes into the subtitle view, and the display name goes into the name view.
			nameView.setText(alias);
		}
	}

	@Override
	public final void onFinishInflate() {
		super.onFinishInflate();
		this.nameView = this.findViewById(2131296389);
		this.subtitleView = this.findViewById(2131296388);
	}

	public void setManagers(final ContactsManager contactsManager) {
		this.manager = contactsManager;
	}
}
