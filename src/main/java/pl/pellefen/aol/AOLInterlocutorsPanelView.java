/*
 * Shows the bound ContactGroup in a header. A group of type 2 gets a fixed icon with its name as
 * the subtitle. Any other type gets the first member's avatar with the name as the title. Tapping
 * the header of a type 1 group opens that contact's card, using the group's value as the gg
 * number. unbind clears the bound group, removes updateAction from the contacts manager and drops
 * pending handler messages with what 1. The child views are looked up in onFinishInflate and the
 * manager in the constructor; both steps are skipped in edit mode.
 */
package pl.pellefen.aol;

import app.chat2.ChatEventRouter;

import app.chatlist.WeakTargetHandler;

import app.cache.ImageHelper;

import N7.D;
import N7.F_2;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import ha.EditorListener;

import profile.ProfileHolder;

import java.util.Collections;
import java.util.List;

import app.util4.AppHelpers;

import chat.ContactGroup;

import app.contacts2.Contact;
import app.contacts2.ContactsManager;

import app.images.ImageLoader;

import pl.pellefen.R;

import app.chat5.Member;

/**
 * View for displaying the current interlocutor in one-on-one and conference chat.
 */
public class AOLInterlocutorsPanelView extends RelativeLayout implements EditorListener, View.OnClickListener {
    /**
     * Assigned only outside edit mode. unbind dereferences it without a null check.
     */
    public ContactsManager manager;

    public ImageView imageView;
    public TextView titleView;
    public TextView subtitleView;
    public ContactGroup boundInterlocutor;

    /**
     * unbind removes this router from the manager, and removes message 1 from handler.
     */
    public final ChatEventRouter updateAction;
    public final WeakTargetHandler handler;

    public ContactGroup getBoundObject() {
        return this.boundInterlocutor;
    }

    public AOLInterlocutorsPanelView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.updateAction = new ChatEventRouter(10, this);
        this.handler = new WeakTargetHandler(this);
        if (!this.isInEditMode()) {
            // The hosting context must implement ProfileHolder, otherwise the cast throws
            // ClassCastException.
            this.manager = ((ProfileHolder) context).getProfileContext().getContactsManager();
            this.setOnClickListener(this);
        }
    }

    @Override
    public final void unbind() {
        this.boundInterlocutor = null;
        this.manager.removeListener(this.updateAction);
        this.handler.removeMessages(1);
    }

    public final void updateView() {
        // With no group bound, for example after unbind, the views keep whatever they last showed.
        if (this.boundInterlocutor == null) {
            return;
        }

        // Type 2 shows a fixed icon instead of an avatar, hides the title, and puts the name in
        // the subtitle with its own text appearance.
        if (this.boundInterlocutor.type == 2) {
            this.imageView.setVisibility(View.VISIBLE);
            this.imageView.setImageResource(2131230971);
            this.titleView.setVisibility(View.GONE);
            this.subtitleView.setText(this.boundInterlocutor.getDisplayName(this.getResources()));
            this.subtitleView.setVisibility(View.VISIBLE);
            this.subtitleView.setTextAppearance(this.getContext(), 2131952238);
        } else {
            final List interlocutors = this.boundInterlocutor.interlocutors;
            // This needs a non-null, non-empty interlocutors list. Only the first member drives
            // the avatar.
            final Member member = (Member) (interlocutors != null ? Collections.unmodifiableList(interlocutors) : null).get(0);
            final Contact contact = member.getContact();

            this.titleView.setVisibility(View.VISIBLE);
            this.titleView.setText(this.boundInterlocutor.getDisplayName(this.getResources()));
            this.subtitleView.setVisibility(View.GONE);

            final Context context = this.getContext();
            this.imageView.setVisibility(View.VISIBLE);
            // The same pixel size feeds both the avatar lookup and the image request, so the
            // fetched image matches the slot.
            final int avatarSize = context.getResources().getDimensionPixelSize(2131165277);
            final Uri avatarUri;
            // A known contact supplies its own avatar. Otherwise an avatar URL is built from the
            // member's rank, nickname and the size.
            if (contact != null) {
                avatarUri = contact.loadAvatar(context, avatarSize);
            } else {
                avatarUri = ImageHelper.getInstance(context).getAvatarUrl(member.getRank(), avatarSize, 0L, member.getNickname());
            }
            final F_2 request = ((ImageLoader) ImageLoader.Companion.get(context)).loader.d(avatarUri);
            final D requestData = request.b;
            requestData.b(avatarSize, avatarSize);
            request.a();
            requestData.a(3);
            request.f(this.imageView, null);
        }
    }

    @Override
    public final void onClick(final View view) {
        // Only type 1 groups react to a tap; other types and an unbound view do nothing.
        if (boundInterlocutor != null && boundInterlocutor.type == 1) {
            final Context context = this.getContext();
            final ContactGroup group = this.boundInterlocutor;
            final int type = group.type;

            if (type == 1) {
                if (type != 1) {
                    throw new IllegalStateException("Not a gg contact!");
                }
                // group.value must be a decimal integer; parseInt throws NumberFormatException
                // otherwise.
                AppHelpers.openContactCardByGgNumber(context, Integer.parseInt(group.value));
                return;
            }
            if (type == 2) {
                AppHelpers.startConferenceProfileActivity(group.parseConferenceId(), context);
                return;
            }
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // In edit mode the view fields stay null, matching the constructor, which also skips its
        // setup there.
        if (this.isInEditMode()) {
            return;
        }
        this.imageView = this.findViewById(R.id.imageView);
        this.titleView = this.findViewById(R.id.titleView);
        this.subtitleView = this.findViewById(R.id.subtitleView);
        final SmoothProgressBar progressBar = this.findViewById(R.id.progressBar);
    }
}
