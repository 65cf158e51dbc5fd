/*
 * Shows one Notification as a list row with its display name, status icon, cancel button and
 * unseen badge. bind attaches a notification and registers a listener with the profile host's
 * NotificationRegistry. unbind undoes both, so a recycled row never keeps a listener for an old
 * item. Tapping cancel dismisses the bound notification.
 */
package pl.pellefen.recent.notifications;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.pellefen.R;
import pl.pellefen.commons.widget.BoundView;
import pl.pellefen.commons.widget.ScrollAware;
import pl.pellefen.notifications.Notification;
import pl.pellefen.notifications.NotificationListener;
import pl.pellefen.notifications.NotificationRegistry;
import pl.pellefen.notifications.ui.NotificationIconImageView;
import pl.pellefen.profiles.ProfilesHost;

/**
 * A view of a single {@link Notification}
 * @see Notification
 */
public class NotificationListItemView extends RelativeLayout implements
		View.OnClickListener, BoundView<Notification>, ScrollAware {

	protected final String logTag = this.getClass().getSimpleName();
	/**
	 * Both objects are built around this view. The listener is registered only while a
	 * notification is bound.
	 */
	protected final Handler handler = new ItemHandler(this);
	private final NotificationListener listener = new ItemListener(this);

	protected TextView nameView;
	protected ImageView unseenBadge;
	protected NotificationIconImageView statusIcon;
	protected ImageView cancelButton;

	protected NotificationRegistry registry;
	protected boolean scrolling;

	protected Notification boundNotification;

	public NotificationListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initRegistry(context);
	}

	public NotificationListItemView(Context context) {
		super(context);
		initRegistry(context);
	}

	private void initRegistry(Context context) {
		// The context must be a ProfilesHost, or this cast throws ClassCastException when the view
		// is created.
		registry = ((ProfilesHost) context).getComponents().getNotificationRegistry();
	}

	@Override
	public void setScrolling(boolean scrolling) {
		this.scrolling = scrolling;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// In a layout editor the sub-views are not looked up and stay null.
		if (!isInEditMode()) {
			statusIcon = (NotificationIconImageView)findViewById(R.id.recentNotificationListItemStatus);
			nameView = (TextView) findViewById(R.id.recentNotificationListShowName);
			cancelButton = (ImageView) findViewById(R.id.recentNotificationListItemCancel);
			unseenBadge = (ImageView) findViewById(R.id.notSeenItemNotification);
			cancelButton.setOnClickListener(this);
		}
	}

	@Override
	public void unbind() {
		// Does nothing when nothing is bound, so bind can call it every time. Pending messages
		// with code 1 are dropped so none reach the next item.
		if (boundNotification != null) {
			registry.unregister(listener);
			handler.removeMessages(1);
			boundNotification.setBound(false);
			boundNotification = null;
		}
	}

	public void bind(Notification notification) {
		// Unbinding first drops the previous listener and clears its bound flag. A null argument
		// leaves the row unbound, with its old text still shown.
		unbind();
		if (notification != null) {
			boundNotification = notification;
			registry.register(listener);
			nameView.setText(notification.getDisplayName());
			updateVisibility();
			statusIcon.setStatus(boundNotification.getStatus());
			boundNotification.setBound(true);
		}
	}

	@Override
	public Notification getBoundObject() {
		return boundNotification;
	}

	@Override
	public boolean isBound() {
		return boundNotification != null;
	}

	@Override
	public void onClick(View sender) {
		// Clicks from other views, or while nothing is bound, are ignored.
		if (sender == cancelButton && boundNotification != null) {
			boundNotification.dismiss();
		}
	}

	/**
	 * Does nothing when nothing is bound, leaving both views as they were.
	 */
	final void updateVisibility() {
		if (boundNotification != null) {
			if (boundNotification.isCancellable()) {
				cancelButton.setVisibility(View.VISIBLE);
			} else {
				cancelButton.setVisibility(View.GONE);
			}
			if (boundNotification.getSender().isUnseen()) {
				unseenBadge.setVisibility(View.VISIBLE);
			} else {
				unseenBadge.setVisibility(View.GONE);
			}
		}
	}
}
