/*
 * A frame around an avatar image that sizes itself by a frame mode and fills the image from a
 * contact or from the active profile. The mode comes from the first styleable attribute or from
 * setFrameMode. updateLayoutParams looks up the avatar and gift children and sizes the avatar, so
 * it runs after inflation, before setContact or bindProfile use them. bindProfile registers a
 * profile listener, and unbind removes it along with queued handler messages with what 1.
 */
package pl.pellefen.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import pl.pellefen.R;
import pl.pellefen.commons.widget.UnbindableView;
import pl.pellefen.contacts.Contact;
import pl.pellefen.core.PelleFenApplication;
import pl.pellefen.komunikator.ui.AvatarImageView;
import pl.pellefen.komunikator.ui.GiftImageView;
import pl.pellefen.profiles.ProfileAccount;
import pl.pellefen.profiles.ProfileListener;
import pl.pellefen.profiles.ProfileSource;

/**
 * ViewGroup zawierający awatar z nałożoną ramką i powiązanymi z nim informacjami, np. prezentem.
 */
public class AvatarFrameView extends FrameLayout implements UnbindableView {

	@SuppressWarnings("unused") private static final String TAG = AvatarFrameView.class.getSimpleName();

	private Contact contact;
	/**
	 * Set by bindProfile; unbind checks it to know the listener was added.
	 */
	ProfileAccount profile;

	private AvatarImageView avatarView;
	private GiftImageView giftView;
	private ProfileSource profileSource;
	/**
	 * One listener instance per view, so removeListener in unbind matches the instance added in
	 * bindProfile.
	 */
	private final ProfileListener profileListener = new AvatarProfileListener(this);
	private FrameMode frameMode;

	public AvatarFrameView(Context context) {
		super(context);
		initProfileSource(context);
	}

	public AvatarFrameView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initProfileSource(context);
		readStyleAttributes(attrs);
	}

	public AvatarFrameView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initProfileSource(context);
		readStyleAttributes(attrs);
	}

    /**
     * Must run before bindProfile or unbind, which use profileSource.
     */
    private void initProfileSource(Context context) {
        // In the layout editor there is no PelleFenApplication, so profileSource stays null there.
        if (!isInEditMode()) {
            profileSource = ((PelleFenApplication)context.getApplicationContext()).getProfileSource();
        }
    }

    private void readStyleAttributes(AttributeSet attrs) {
		if (!isInEditMode()) {
			TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.AvatarFrameView);
			// Index 0 of the AvatarFrameView styleable holds the mode, with SMALL's value as the
			// default. The array is recycled right after.
			frameMode = FrameMode.fromValue(array.getInteger(0, FrameMode.SMALL.getValue()));
			array.recycle();
		}
	}

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs once the children exist, since updateLayoutParams finds them by id. In edit mode no
        // frame mode was read, so sizing is skipped.
        if (!isInEditMode()) {
            updateLayoutParams();
        }
    }

    private void updateLayoutParams() {
        // The frame dimensions become the view's minimum size, and the avatar dimensions give the
        // centred image's exact size. In BIG, for example, the view is at least
        // avatarframe_size_big and the image is avatar_big.
        int frameBig = this.getResources().getDimensionPixelSize(R.dimen.avatarframe_size_big);
        int avatarBig = this.getResources().getDimensionPixelSize(R.dimen.avatar_big);
        int frameSmall = this.getResources().getDimensionPixelSize(R.dimen.avatarframe_size);
        int avatarSmall = this.getResources().getDimensionPixelSize(R.dimen.avatar_small);
        int frameDefault = this.getResources().getDimensionPixelSize(R.dimen.avatarframe_default);
        int avatarDefault = this.getResources().getDimensionPixelSize(R.dimen.avatar_default);

        avatarView = (AvatarImageView) findViewById(R.id.avatar_imageview);
        giftView = (GiftImageView) findViewById(R.id.avatar_frame_gift);

        LayoutParams layoutParams;

        switch (frameMode) {
            case BIG:
                this.setMinimumHeight(frameBig);
                this.setMinimumWidth(frameBig);
                layoutParams = new LayoutParams(avatarBig, avatarBig);
                break;
            case SMALL:
                this.setMinimumHeight(frameSmall);
                this.setMinimumWidth(frameSmall);

                layoutParams = new LayoutParams(avatarSmall, avatarSmall);
                break;
            // Covers DEFAULT and any mode besides BIG and SMALL.
            default:
                this.setMinimumHeight(frameDefault);
                this.setMinimumWidth(frameDefault);

                layoutParams = new LayoutParams(avatarDefault, avatarDefault);
                break;
        }
        layoutParams.gravity = Gravity.CENTER;
        avatarView.setLayoutParams(layoutParams);

        requestLayout();
    }

	/**
	 * Lays out again only when the mode actually changes.
	 */
	public void setFrameMode(FrameMode frameMode) {
		if (this.frameMode != frameMode) {
			this.frameMode = frameMode;
			updateLayoutParams();
		}
	}

	public AvatarImageView getAvatarView() {
		return avatarView;
	}

	public GiftImageView getGiftImageView() {
		return giftView;
	}

	@Override
	public final void unbind() {

		// Only a bound profile has state to release: the listener and any queued message with what
		// 1.
		if (contact != null || profile != null) {

			if (profile != null) {
				profileSource.removeListener(profileListener);
				updateHandler.removeMessages(1);
			}
		}
	}

	/**
	 * Initialised with the other fields right after the FrameLayout constructor returns, so it
	 * exists before unbind can run.
	 */
	AvatarUpdateHandler updateHandler = new AvatarUpdateHandler(this);

	public final void setContact(Contact newContact) {
		// Releases any profile binding first, so a view reused for a contact stops reacting to
		// profile changes.
		unbind();

		if (newContact != null) {
			contact = newContact;

			// ustawienia ramki
			if (contact.hasAvatar()) {
				this.setVisibility(View.VISIBLE);
				// Requests an image matching the current mode's avatar dimension.
				avatarView.loadAvatar(contact.getAvatar(getContext(), getAvatarSize()));

				String giftPath = contact.getGiftPath();
				if (TextUtils.isEmpty(giftPath)) {
					giftView.setVisibility(GONE);
				} else {
					giftView.loadGift(giftPath);
					giftView.setVisibility(VISIBLE);
				}

			} else {
				this.setVisibility(View.GONE);
			}

		}
	}

	/**
	 * Rozmiar awatara w zależności od trybu.
	 *
	 * @return Rozmiar awatara w pikselach.
	 */
	private int getAvatarSize() {
		int r;
		switch (frameMode) {
		case BIG:
			r = this.getResources().getDimensionPixelSize(R.dimen.avatar_big);
			break;
		case SMALL:
			r = this.getResources().getDimensionPixelSize(R.dimen.avatar_small);
			break;
		case DEFAULT:
			r = this.getResources().getDimensionPixelSize(R.dimen.avatar_default);
			break;
		default:
			// The three known modes never reach this; a null mode throws NullPointerException at
			// the switch instead.
			throw new IllegalArgumentException("Unsupported mode: " + frameMode);
		}
		return r;
	}

	public void setAvatarImage(int resid) {
		avatarView.setImageResource(resid);
	}

	public void setAvatarImage(Bitmap newImage) {
		avatarView.setImageBitmap(newImage);
	}

	protected final void bindProfile() {
		// With no active profile nothing changes, and any earlier binding is kept.
		if (profileSource.getActiveProfile() != null) {
			ProfileAccount newProfile = profileSource.getActiveProfile();

			unbind();

			if (newProfile != null) {
				profile = newProfile;
				profileSource.addListener(profileListener);

				if (profile.hasAvatar()) {
					avatarView.loadAvatar(profile.getAvatar(getContext(), getAvatarSize()));
				} else {
					// Placeholder when the profile has no avatar: the small add icon in SMALL
					// mode, the big one in other modes.
					if (frameMode == FrameMode.SMALL) {
						avatarView.setImageResource(R.drawable.avatar_add);
					} else {
						avatarView.setImageResource(R.drawable.avatar_add_big);
					}
				}
				// A click listener is attached only for the profile avatar, never for a contact.
				avatarView.setOnClickListener(new AvatarClickListener(this));
			}
		}
	}
}
