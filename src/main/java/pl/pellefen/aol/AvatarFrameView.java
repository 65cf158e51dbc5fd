/*
 * A FrameLayout that sizes itself and its avatar child from a frame mode (big, small or default)
 * read from XML attributes, and shows a contact's avatar and an optional gift image. After
 * inflation, updateLayout finds the two children by id, sets the frame's minimum size and gives
 * the avatar centred square params; setFrameMode reruns it when the mode changes. setContact loads
 * the avatar URI at the size for the current mode and shows or hides the gift view, or hides the
 * whole frame when the contact has no avatar.
 */
package pl.pellefen.aol;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import pl.pellefen.R;
import pl.pellefen.Styleable;
import pl.pellefen.commons.widget.Clearable;
import pl.pellefen.contacts.Contact;

/**
 * Ramka widoku awatara.
 */
@Deprecated
public class AvatarFrameView extends FrameLayout implements Clearable {

    private static final String tag = AvatarFrameView.class.getSimpleName();

    private GiftImageView giftImageView;

    private AvatarImageView avatarView;

    /**
     * Set from the XML attribute or by setFrameMode; selects the dimensions used by updateLayout
     * and getAvatarSize.
     */
    private FrameMode frameMode;

    private Contact contact;

    /**
     * This constructor reads no attributes and leaves frameMode null, so setFrameMode must supply
     * a mode before layout or avatar loading use it.
     */
    public AvatarFrameView(Context context) {
        super(context);
    }

    public AvatarFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public AvatarFrameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        // Skipped in the layout editor; otherwise attribute index 0 of the styleable becomes the
        // mode, with SMALL when it is absent, and the TypedArray is recycled once read, as the
        // platform requires.
        if (!isInEditMode()) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, Styleable.AvatarFrameView);
            frameMode = FrameMode.fromValue(array.getInteger(0, FrameMode.SMALL.getValue()));
            array.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (!isInEditMode()) {
            // The children exist only once inflation has finished, so the first layout pass waits
            // until here.
            updateLayout();
        }
    }

    private void updateLayout() {
        int bigFrameLayout = getResources().getDimensionPixelSize(R.dimen.avatarframe_size_big);
        int bigAvatarSize = getResources().getDimensionPixelSize(R.dimen.avatar_big);
        int smallFrameLayout = getResources().getDimensionPixelSize(R.dimen.avatarframe_size);
        int smallAvatarSize = getResources().getDimensionPixelSize(R.dimen.avatar_small);
        int defaultFrameLayout = getResources().getDimensionPixelSize(R.dimen.avatarframe_default);
        int defaultAvatarSize = getResources().getDimensionPixelSize(R.dimen.avatar_default);

        avatarView = (AvatarImageView) findViewById(R.id.avatar_imageview);
        giftImageView = (GiftImageView) findViewById(R.id.avatar_frame_gift);

        FrameLayout.LayoutParams layoutParams;
        // BIG and SMALL pick their own frame and avatar dimensions, and any other mode falls back
        // to the default pair. The frame size is only a minimum, while the avatar gets a fixed
        // square size, centred.
        switch (frameMode) {
            case BIG:
                setMinimumHeight(bigFrameLayout);
                setMinimumWidth(bigFrameLayout);
                layoutParams = new LayoutParams(bigAvatarSize, bigAvatarSize);
                break;

            case SMALL:
                setMinimumHeight(smallFrameLayout);
                setMinimumWidth(smallFrameLayout);
                layoutParams = new LayoutParams(smallAvatarSize, smallAvatarSize);
                break;

            default:
                setMinimumHeight(defaultFrameLayout);
                setMinimumWidth(defaultFrameLayout);
                layoutParams = new LayoutParams(defaultAvatarSize, defaultAvatarSize);
        }
        layoutParams.gravity = Gravity.CENTER;

        avatarView.setLayoutParams(layoutParams);

        requestLayout();
    }

    public void setFrameMode(final FrameMode frameMode) {
        // Lays out again only when the mode really changes.
        if (this.frameMode != frameMode) {
            this.frameMode = frameMode;
            updateLayout();
        }
    }

    public AvatarImageView getAvatarView() {
        return avatarView;
    }

    public GiftImageView getGiftImageView() {
        return giftImageView;
    }

    @Override
    public void clear() {
        // Only drops the contact reference; the images and visibility are left as they are.
        if (contact != null) {
            this.contact = null;
        }
    }

    public void setContact(Contact contact) {
        // Passing null only clears the contact and leaves the views unchanged. A contact without
        // an avatar hides the whole frame; otherwise the avatar loads at the size for the current
        // mode, and the gift view is shown only for a non-empty gift URL.
        clear();

        if (contact != null) {
            this.contact = contact;
            if (this.contact.hasAvatar()) {
                setVisibility(View.VISIBLE);
                avatarView.loadAvatar(this.contact.getAvatarUri(getContext(), getAvatarSize()));
                String giftUrl = this.contact.getGiftUrl();
                if (TextUtils.isEmpty(giftUrl)) {
                    giftImageView.setVisibility(View.GONE);
                } else {
                    giftImageView.loadGift(giftUrl);
                    giftImageView.setVisibility(View.VISIBLE);
                }
            } else {
                setVisibility(View.GONE);
            }
        }
    }

    private int getAvatarSize() {
        int avatarSize;
        // Uses the same per-mode dimensions as updateLayout so the requested image matches the
        // avatar view; unlike updateLayout, a mode other than BIG, SMALL or DEFAULT throws
        // IllegalArgumentException.
        switch (frameMode) {
            case BIG:
                avatarSize = getResources().getDimensionPixelSize(R.dimen.avatar_big);
                break;

            case SMALL:
                avatarSize = getResources().getDimensionPixelSize(R.dimen.avatar_small);
                break;

            case DEFAULT:
                avatarSize = getResources().getDimensionPixelSize(R.dimen.avatar_default);
                break;
            default:
                throw new IllegalArgumentException("Unsupported mode: " + frameMode);
        }
        return avatarSize;
    }

    public void setAvatarImage(int resourceId) {
        avatarView.setImageResource(resourceId);
    }

    public void setAvatarImage(Bitmap bitmap) {
        avatarView.setImageBitmap(bitmap);
    }
}
