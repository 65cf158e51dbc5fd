/*
 * An image view that loads an avatar from a URI into itself, requesting the avatar_default
 * dimension as its size, and hides itself when the URI is empty.
 */
package pl.pellefen.aol;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import pl.pellefen.R;
import pl.pellefen.commons.UriUtils;
import pl.pellefen.commons.widget.SafeImageView;
import pl.pellefen.images.loader.ImageLoader;

/**
 * Widok awatara.
 */
@Deprecated
public class AvatarImageView extends SafeImageView {

    /**
     * Both constructors set this from avatar_default and nothing here changes it, so every request
     * uses that size even when the frame is BIG or SMALL.
     */
    private int avatarSize;

    public AvatarImageView(Context context) {
        super(context);
        readDefaultSize(context);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readDefaultSize(context);
    }

    private void readDefaultSize(Context context) {
        avatarSize = context.getResources().getDimensionPixelSize(R.dimen.avatar_default);
    }

    public void loadAvatar(Uri avatarUri) {
        // An empty URI makes the view INVISIBLE, which keeps its space in the frame. Otherwise the
        // URI, avatarSize for both dimensions and the at.HIGH constant pass through the client's
        // call chain, which ends with this view.
        if (UriUtils.isEmpty(avatarUri)) {
            setVisibility(View.INVISIBLE);
        } else {
            setVisibility(View.VISIBLE);
            ImageLoader.getInstance(getContext())
                    .getClient()
                    .a(avatarUri)
                    .a(avatarSize, avatarSize)
                    .c()
                    .f()
                    .a(com.e.c.at.HIGH)
                    .a(this);
        }
    }
}
