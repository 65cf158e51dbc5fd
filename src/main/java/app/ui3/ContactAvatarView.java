/*
 * Abstract row layout holding a conference icon, a label and an avatar image, all bound when
 * inflation finishes; loadAvatar fills or hides the avatar image from a Uri.
 */
package app.ui3;

import N7.D;
import N7.F_2;

import app.images.ImageLoader;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.pellefen.R;

public abstract class ContactAvatarView extends LinearLayout {

    public ImageView conferenceIcon;

    public TextView label;

    public ImageView avatarImage;

    /**
     * Read at construction from the new_avatar_small_size dimension, and passed twice to
     * requestBuilder.b when an avatar loads.
     */
    public final int avatarSize = getResources().getDimensionPixelSize(R.dimen.new_avatar_small_size);

    public ContactAvatarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Needs onFinishInflate to have run, since avatarImage is null before then. A null or
     * Uri.EMPTY address hides the image as INVISIBLE, which keeps its space in the row.
     */
    public final void loadAvatar(Uri uri) {
        if (uri != null && !uri.equals(Uri.EMPTY)) {
            this.avatarImage.setVisibility(View.VISIBLE);
            F_2 request = ((ImageLoader) ImageLoader.instance.get(getContext())).loader.d(uri);
            D requestBuilder = request.b;
            int size = this.avatarSize;
            requestBuilder.b(size, size);
            request.a();
            requestBuilder.a(3);
            request.f(this.avatarImage, null);
            return;
        }
        this.avatarImage.setVisibility(View.INVISIBLE);
    }

    @Override // android.view.View
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.conferenceIcon = (ImageView) findViewById(R.id.new_conference_icon);
        this.label = (TextView) findViewById(R.id.new_contact_label);
        this.avatarImage = (ImageView) findViewById(R.id.new_avatar_image);
    }
}
