/*
 * Shows an avatar from a URI: an empty URI makes the view INVISIBLE, which keeps its space in the
 * layout. Otherwise the view becomes visible and the URI goes to the avatar loader together with
 * the default avatar dimension, which is read once when the view is constructed.
 */
package pl.pellefen.komunikator.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.e.b.ar;

import pl.pellefen.R;
import pl.pellefen.app.images.AvatarImages;
import pl.pellefen.commons.Uris;
import pl.pellefen.commons.widget.SafeImageView;

/** 
 * Loads an avatar image into this view, resized to the default avatar size.
 * */
@Deprecated
public class AvatarImageView extends SafeImageView {
    private int avatarSize;

    public AvatarImageView(Context context) {
        super(context);
        initSize(context);
    }

    public AvatarImageView(Context context, AttributeSet attributes) {
        super(context, attributes);    
        initSize(context);
    }
    
    private void initSize(Context context) {
        // Both constructors call this, so avatarSize is set before loadAvatar can run.
        avatarSize = context.getResources().getDimensionPixelSize(R.dimen.avatar_default);
    }

    public final void loadAvatar(Uri uri) {
        if (Uris.isEmpty(uri)) {
            setVisibility(INVISIBLE);
        } else {
            setVisibility(VISIBLE);
            // avatarSize is passed for both size arguments.
            ar requestCreator = AvatarImages.with(getContext()).getLoader().a(uri).a(avatarSize, avatarSize).a();
            requestCreator.b = true;
            requestCreator.a(this, null);
        }
    }
}
