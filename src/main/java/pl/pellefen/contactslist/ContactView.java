/*
 * Renders one contact as a list row and keeps it current. The constructor takes the contacts
 * manager from a ProfileHolder context, the listener posts refreshTask to the main-looper handler
 * when a change names the bound contact, and refresh copies the call type icon, name, favourite
 * mark and description into the child views found in onFinishInflate. How descriptions show is
 * decided by one static preference shared by every row. reset drops the contact, the listener and
 * any queued refresh.
 */
package pl.pellefen.contactslist;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.contacts2.Contact;
import app.contacts2.ContactsManager;
import app.contacts2.GroupListener;
import app.contacts2.GroupListenerAdapter;
import app.dispatch.TaskRunner;
import app.util5.ImageUtils;
import pl.pellefen.R;
import pl.pellefen.preferences.DisplayNameMode;
import profile.ProfileHolder;

/**
 * One row of the contact list (layout contact_card): status icon, name and description of the
 * bound contact, redrawn when the contacts manager reports a change of that contact.
 */
public final class ContactView extends RelativeLayout {
    /**
     * Static, so one setter call changes every row, but each row only picks it up at its next
     * refresh.
     */
    public static DisplayNameMode descriptionsPreference = DisplayNameMode.FULL;

    public ContactsManager binder;
    public Contact contact;
    public final GroupListener listener = new GroupListenerAdapter() {
        @Override
        public void onContactChanged(Contact changed) {
            // Identity comparison: only the very object that is bound triggers a redraw, not an
            // equal copy.
            if (changed == contact) {
                // The redraw then runs on the main looper whatever thread reported the change.
                handler.post(refreshTask);
            }
        }
    };
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TaskRunner refreshTask = new TaskRunner(13, this);
    public ImageView statusView;
    public TextView showNameView;
    public TextView descriptionView;

    public ContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor, or under a context without a profile, binder stays null.
        if (!isInEditMode() && context instanceof ProfileHolder && ((ProfileHolder) context).getProfileContext() != null) {
            binder = ((ProfileHolder) context).getProfileContext().getClient();
        }
    }

    public static void setDescriptionsPreference(DisplayNameMode mode) {
        descriptionsPreference = mode;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        statusView = (ImageView) findViewById(R.id.contact_list_item_status);
        showNameView = (TextView) findViewById(R.id.contact_list_item_show_name);
        descriptionView = (TextView) findViewById(R.id.contact_list_item_description);
    }

    public final void reset() {
        contact = null;
        binder.removeListener(listener);
        // Drops a queued refresh so a recycled row is not redrawn from stale state.
        handler.removeCallbacks(refreshTask);
    }

    public final void bind() {
        refresh();
    }

    public final void refresh() {
        Contact shown = contact;
        // An unbound row keeps whatever it showed last.
        if (shown == null) {
            return;
        }
        statusView.setImageResource(ImageUtils.getTypeIconRes(shown.resolveCallType()));
        showNameView.setText(shown.showName);
        showNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, shown.favorite ? R.drawable.ic_favourite : 0, 0);
        String description = shown.normalizedName;
        // An empty normalized name or the NONE mode hides the description entirely.
        if (TextUtils.isEmpty(description) || descriptionsPreference == DisplayNameMode.NONE) {
            descriptionView.setVisibility(View.GONE);
            return;
        }
        descriptionView.setVisibility(View.VISIBLE);
        // SHORT shows one line cut with an ellipsis at the end; any other mode lets the text wrap
        // in full.
        boolean shortForm = descriptionsPreference == DisplayNameMode.SHORT;
        descriptionView.setSingleLine(shortForm);
        descriptionView.setEllipsize(shortForm ? TextUtils.TruncateAt.END : null);
        descriptionView.setText(description);
    }
}
