/*
 * Drives a message part's avatar view through the three stages of an image load. The loaded bitmap
 * is set on the avatar view, a failed load hides it, and a starting load hides it only when the
 * sender is known and has no contact.
 */
package app.chat4;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.chat5.Member;
import images.ImageCallback;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.chat.ui.MessagePartView;

public final class AvatarImageCallback implements ImageCallback {
    public final MessagePartView partView;

    public AvatarImageCallback(MessagePartView partView) {
        this.partView = partView;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        MessagePartView view = partView;
        // The failure drawable is ignored and the avatar is hidden instead.
        MessagePartView.avatarViewOf(view).setVisibility(View.GONE);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        MessagePartView view = partView;
        Member sender = MessagePartView.senderInterlocutorOf(view);
        // A null sender leaves the avatar's visibility as it was.
        if (sender != null && sender.getContact() == null) {
            MessagePartView.avatarViewOf(view).setVisibility(View.GONE);
        }

    }

    @Override
    public final void onResourceReady(Bitmap bitmap, int from) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        MessagePartView.avatarViewOf(partView).setImageBitmap(bitmap);
    }
}
