/*
 * Displays one contact in a list row: status icon, name with a favourite marker, description,
 * avatar and gift image. bindContact registers a listener on the profile's contact source and
 * fills the child views through refreshViews. unbind drops the contact, the listener and any
 * refresh still queued on the main-thread handler. Two static settings, avatar visibility and
 * description mode, are shared by every instance and are read on each refresh. If no contact
 * source could be obtained, binding and unbinding do nothing and the row keeps whatever it last
 * showed.
 */
package pl.pellefen.komunikator.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.SingleLineTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.e.b.ar;

import pl.pellefen.R;
import pl.pellefen.app.images.AvatarImages;
import pl.pellefen.app.images.GiftUris;
import pl.pellefen.app.images.RemoteImages;
import pl.pellefen.commons.Uris;
import pl.pellefen.commons.widget.Bindable;
import pl.pellefen.contacts.Contact;
import pl.pellefen.contacts.ContactChangeListener;
import pl.pellefen.contacts.ContactSource;
import pl.pellefen.core.CoreComponent;
import pl.pellefen.preferences.DescriptionsPreference;
import pl.pellefen.profiles.ProfileContext;
import pl.pellefen.status.StatusIcons;

/**
 * Widget displaying single contact.
 */
public class ContactView extends RelativeLayout 
		implements Bindable {
    /**
     * These two statics are shared by every ContactView; rows already on screen only pick up a
     * change on their next refreshViews.
     */
    private static boolean showAvatars = true;
    private static DescriptionsPreference descriptionsPreference = DescriptionsPreference.FULL;
	
    /**
     * Null when unbound; isBound and refreshViews test it.
     */
    Contact boundContact;
    /**
     * Stays null in edit mode or when the core throws IllegalStateException; bindContact and
     * unbind then do nothing.
     */
    private ContactSource contactSource;
    
    private ImageView statusView;
    private TextView showNameView;
    private TextView descriptionView;
    private ImageView avatarView;
    private ImageView giftView;

    /**
     * Tied to the main looper, so anything posted here runs on the UI thread whichever thread
     * posts it.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One listener instance per view, so the same object is passed to addListener and
     * removeListener.
     */
    private final ContactChangeListener contactListener = new ContactViewContactListener(this);
    final Runnable refreshRunnable = new ContactViewRefreshRunnable(this);

    public Contact getBoundObject() {
        return boundContact;
    }

    @TargetApi(11)
    public ContactView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        initContactSource(context);
    }

	public ContactView(Context context, AttributeSet attrs) {
		super(context, attrs);
        initContactSource(context);
    }

	public ContactView(Context context) {
		super(context);
        initContactSource(context);
    }

    /**
     * The context must be a ProfileContext, or the cast throws ClassCastException; only
     * IllegalStateException from getContactSource is caught.
     */
    private void initContactSource(Context context) {
        if(!isInEditMode()) {
            CoreComponent coreComponent = (CoreComponent) ((ProfileContext) context).getCore();
        	try {
                contactSource = coreComponent.getContactSource();
            } catch (IllegalStateException e) {
        	    // contact source not available
        	}
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor no children are looked up; refreshViews assumes all five were
        // found, so the inflated layout must contain every one of these ids.
        if(!isInEditMode()) {
            statusView = (ImageView) findViewById(R.id.contact_list_item_status);
            showNameView = (TextView) findViewById(R.id.contact_list_item_show_name);
            descriptionView = (TextView) findViewById(R.id.contact_list_item_description);
            avatarView = (ImageView) findViewById(R.id.contact_list_item_avatar);
            giftView = (ImageView) findViewById(R.id.contact_list_item_gift);
        }
    }

    @Override
    public final void unbind() {
        // Without a contact source nothing was ever registered, so there is nothing to undo.
        if (contactSource != null) {
            boundContact = null;
            contactSource.removeListener(contactListener);
            // Dropping a queued refresh keeps it from redrawing the row after unbinding.
            handler.removeCallbacks(refreshRunnable);
        }
    }

    public final void bindContact(Contact aContact) {
        if (contactSource != null) {
            // Unbinding first removes the previous contact's listener and pending refresh before
            // the new registration. A null contact leaves the row unbound, and the child views
            // keep their previous content.
            unbind();
            if (aContact != null) {
                boundContact = aContact;
                contactSource.addListener(contactListener);
                // Fills the views at once instead of waiting for a change notification.
                refreshViews();
            }
        }
    }
    
    @Override
    public final boolean isBound() {
        return boundContact != null;
    }

    public static void setShowAvatars(boolean aShowAvatars) {
        showAvatars = aShowAvatars;     
    }

    public static void setDescriptionsPreference(DescriptionsPreference descriptionsPreference) {
        ContactView.descriptionsPreference = descriptionsPreference;
    }

    /**
     * Rewrites every child from boundContact; does nothing when unbound.
     */
    protected final void refreshViews() {
        if (boundContact != null) {

            int drawableResourceId = StatusIcons.getIconResource(boundContact);
            statusView.setImageResource(drawableResourceId);

            // Zero means no drawable, so a non-favourite gets no icon after its name.
            int favouriteDrawableResourceId = 0;
            if (boundContact.isFavourite()) {
                favouriteDrawableResourceId = R.drawable.ic_favourite;
            }
            
            showNameView.setText(boundContact.getShowName());
            showNameView.setCompoundDrawablesWithIntrinsicBounds(0,0,favouriteDrawableResourceId, 0);

            String description = boundContact.getDescription();
            
            // A null or empty description hides the view whatever the preference is.
            if (TextUtils.isEmpty(description)) {
                descriptionView.setVisibility(View.GONE);
            } else {
                switch (descriptionsPreference) {
                    case NONE:
                        descriptionView.setVisibility(View.GONE);
                        break;
                    // SHORT: one line, cut with an ellipsis at the end.
                    case SHORT:
                        descriptionView.setVisibility(View.VISIBLE);
                        descriptionView.setSingleLine();
                        descriptionView.setEllipsize(TextUtils.TruncateAt.END);
                        descriptionView.setTransformationMethod(SingleLineTransformationMethod.getInstance());
                        descriptionView.setText(description);

                        break;
                    // FULL and any other value: up to 256 lines, no ellipsis, and the
                    // transformation method SHORT sets is cleared. This matters because the static
                    // preference can change between refreshes of the same row.
                    default:
                        descriptionView.setMaxLines(256); // FIXME away with the magic constant
                        descriptionView.setVisibility(View.VISIBLE);
                        descriptionView.setEllipsize(null);
                        descriptionView.setTransformationMethod(null);
                        descriptionView.setText(description);

                        break;
                }
            }

            Context context = getContext();

            // GONE removes the avatar slot from the layout; the INVISIBLE case below keeps its
            // space.
            if (!showAvatars) {
                avatarView.setVisibility(GONE);
            } else {
                if (!boundContact.hasAvatar()) {
                    avatarView.setVisibility(INVISIBLE);
                } else {
                    avatarView.setVisibility(VISIBLE);
                    // The same pixel size builds the contact's avatar URI and is passed for both
                    // size arguments of the request.
                    int avatarSize = context.getResources().getDimensionPixelSize(R.dimen.avatar_default);
                    ar requestCreator = AvatarImages.with(context).getLoader()
                            .a(boundContact.getAvatarUri(context, avatarSize));
                    requestCreator.b = true;
                    requestCreator.a(avatarSize, avatarSize).a().a(avatarView, null);
                }
            }

            Uri giftUri = GiftUris.getInstance().getGiftUri(boundContact.getGiftId());

            // The gift is also hidden whenever avatars are switched off, not only when the
            // contact's gift id yields an empty URI.
            if (Uris.isEmpty(giftUri) || !showAvatars) {
                giftView.setVisibility(GONE);
            } else {
                giftView.setVisibility(VISIBLE);
                ar requestCreator = RemoteImages.with(context).getLoader().a(giftUri);
                requestCreator.b = true;
                requestCreator.a(giftView, null);
            }
        }
    }
}
