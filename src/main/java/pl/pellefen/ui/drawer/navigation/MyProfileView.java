/*
 * A drawer header that shows a profile's name, status and avatar. setProfile fills the name and
 * status when their views exist. It asks ImageHelper for an avatar URI sized to md_avatar_size
 * only when avatarVersion is positive. A non-empty URI is handed to an AvatarLoader on a new
 * thread; otherwise a fixed drawable resource is shown.
 */
package pl.pellefen.ui.drawer.navigation;

import loaders.AvatarLoader;

import app.cache.ImageHelper;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.pellefen.R;

import profile.Profile;

public class MyProfileView extends LinearLayout {
    public TextView statusView;
    public Profile profile;
    public ImageView avatarView;
    public TextView nameView;
    public final int avatarSize;

    public MyProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);

        avatarSize = context.getResources().getDimensionPixelSize(R.dimen.md_avatar_size);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        if (isInEditMode()) {
            return;
        }

        avatarView = findViewById(R.id.drawer_my_profile_avatar);
        nameView = findViewById(R.id.drawer_my_profile_name);
        statusView = findViewById(R.id.drawer_my_profile_status);
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
        Profile p;
        // A null profile is still stored, but the views keep whatever they showed before.
        if ((p = this.profile) == null) {
            return;
        }

        if (nameView != null) {
            nameView.setText(p.getDisplayName());
        }

        if (statusView != null) {
            statusView.setText(this.profile.status);
        }

        Context context = getContext();
        long avatarVersion = p.avatarVersion;
        Uri avatarUri;
        // An avatarVersion of 0 or below yields no URI, which leads to the fallback image below.
        if (avatarVersion > 0L) {
            avatarUri = ImageHelper.getInstance(context).getAvatarUri(p.userId, avatarSize, avatarVersion, p.avatarKey);
        } else {
            avatarUri = null;
        }

        if (avatarUri != null && !avatarUri.equals(Uri.EMPTY)) {
            // Load the avatar on a background thread
            new Thread(new AvatarLoader(this, context, avatarUri, 1)).start();
            return;
        }

        // Reached when the URI is null or Uri.EMPTY. Unlike the text views, avatarView is used
        // without a null check, so this path needs onFinishInflate to have run outside edit mode.
        avatarView.setImageResource(2131231155);
    }
}
