/*
 * A FrameLayout showing a square avatar with a loading view on top. It switches between an
 * expanded state, which fills its parent for a loaded image, and a padded default-image state
 * whose size depends on screen orientation. setAvatarById and setAvatarFromItem compute a URI and
 * call setAvatar. setAvatar resets to the default for an empty URI; otherwise it starts a load
 * through the ImageLoader, passing this view as the target. The callback methods then show the
 * placeholder or the bitmap, or fall back to the default on error. The pre-draw listener is added
 * when the view expands and removed on detach.
 */
package pl.pellefen.contacts.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnPreDrawListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.e.c.as;
import com.e.c.at;
import com.e.c.bk;

import pl.pellefen.R;
import pl.pellefen.Styleable;
import pl.pellefen.commons.UriUtils;
import pl.pellefen.commons.avatars.AvatarManager;
import pl.pellefen.commons.graphics.DrawableFactory;
import pl.pellefen.images.loader.ImageLoader;
import pl.pellefen.model.AvatarHolder;

/**
 * View that displays an square avatar image.
 * <p>
 * Supports various display options like using a default avatar,
 * and interaction with xml attributes.
 * </p>
 */
public class AvatarBigSquareView extends FrameLayout implements bk {

	private static final String TAG = AvatarBigSquareView.class.getSimpleName();

	protected ImageView avatarImageView;
	protected View loadingView;
	protected int defaultAvatarResId;
	protected boolean expanded;
	protected boolean listenerAttached;
	protected Uri avatarUri;
	/**
	 * While true, the loading view changes only through setLoading; the load paths and callbacks
	 * leave its visibility alone.
	 */
	private boolean showLoading = false;

	private final OnPreDrawListener preDrawListener = new AvatarPreDrawListener(this);

	/**
	 * Built from code, the view keeps defaultAvatarResId 0 and expanded false.
	 */
	public AvatarBigSquareView(Context context) {
		super(context);
	}

	public AvatarBigSquareView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray a = context.obtainStyledAttributes(attrs, Styleable.AvatarBigSquareView);
		// -1 is the fallback when the attribute is absent; resetAvatar later passes this value to
		// setImageResource.
		defaultAvatarResId = a.getResourceId(1, -1);
		expanded = a.getBoolean(0, false);
		a.recycle();
	}

	@Override
	public void setOnClickListener(View.OnClickListener listener) {
		// Clicks go to the inner image view, so this depends on onFinishInflate having run; before
		// that avatarImageView is null.
		avatarImageView.setOnClickListener(listener);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		avatarImageView = (ImageView) findViewById(R.id.square_avatar_image_view);
		loadingView = findViewById(R.id.square_avatar_loading_view);

		// Applies the expanded flag read from XML; it has no effect if layout params are not
		// assigned yet.
		updateLayout();
	}

	/**
	 * Loads and displays a new image through the {@link ImageLoader}.
	 */
	public void setAvatar(Uri uri, Bitmap placeholder) {
		if (UriUtils.isEmpty(uri)) {
			resetAvatar();
		} else {
			// Expanding before the load starts lets the view fill its parent while the placeholder
			// is showing.
			expanded = true;
			updateLayout();

			avatarImageView.setScaleType(ScaleType.CENTER_CROP);
			if (!showLoading) {
				loadingView.setVisibility(VISIBLE);
			}
			avatarUri = uri;
			ImageLoader.getInstance(getContext()).getLoader().a(uri)
				.a(DrawableFactory.create(getResources(), placeholder))
				.a(at.HIGH)
				.a(this);
		}
	}

	/**
	 * Loads and displays avatar by its id, type and context.
	 * 
	 * @param avatarIdentifier
	 *            current avatar id
	 * @param avatarContext
	 *            avatar context.
	 * @param placeholder
	 *            Placeholder to show while avatar is loading.
	 */
	public void setAvatarById(int avatarIdentifier, long avatarContext, Bitmap placeholder) {
		Context context = getContext();
		int size = getSquareSize(context);
		AvatarManager manager = AvatarManager.getInstance(context);
		// The size is the shorter screen side; for example, a 1080x1920 display asks for 1080.
		Uri avatarUri = manager.getAvatarUri(avatarIdentifier, 
				size,
				avatarContext);
		setAvatar(avatarUri, placeholder);
	}

	/**
	 * Loads and displays avatar from model item.
	 * Delegates setting avatar to setAvatar method.
	 * 
	 * @param item
	 *            data model with avatar.
	 * @param placeholder
	 *            bitmap representation of item.
	 */
	public void setAvatarFromItem(AvatarHolder item, Bitmap placeholder) {
		if (item == null || !item.hasAvatar()) {
			resetAvatar();
		} else {
			Context context = getContext();
			Uri avatarUri = item.getAvatarUri(context, getSquareSize(context));
			setAvatar(avatarUri, placeholder);
		}

	}

	/** Returns the shorter side of the screen in pixels. */
	protected static int getSquareSize(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return Math.min(metrics.widthPixels, metrics.heightPixels);
	}

	/** returns to initial state. */
	public void resetAvatar() {
		// The current bitmap and URI are dropped first, then the default image is shown with
		// FIT_CENTER in the collapsed layout.
		clearImage();

		expanded = false;
		if (!showLoading) {
			loadingView.setVisibility(GONE);
		}
		avatarImageView.setScaleType(ScaleType.FIT_CENTER);
		avatarImageView.setImageResource(defaultAvatarResId);
		updateLayout();
	}

	protected void clearImage() {
		final Context context = getContext();
		ImageLoader.getInstance(context).getLoader().a(this);
		avatarImageView.setImageBitmap(null);
		avatarUri = null;
	}

	/**
	 * Example: collapsed in portrait gives padding on the left, top and right, full width and
	 * wrapped height; in landscape it gives wrapped width and full height.
	 */
	protected void updateLayout() {
		final ViewGroup.LayoutParams params = getLayoutParams();
		if (params != null) {
			if (expanded) {
				setPadding(0, 0, 0, 0);
				params.width = ViewGroup.LayoutParams.MATCH_PARENT;
				params.height = ViewGroup.LayoutParams.MATCH_PARENT;
				addPreDrawListener();
			} else {
				int padding = getResources().getDimensionPixelSize(R.dimen.avatar_big_square_default_avatar_padding);
				setPadding(padding, padding, padding, 0);
				if (isPortrait()) {
					params.width = ViewGroup.LayoutParams.MATCH_PARENT;
					params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				} else {
					params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
					params.height = ViewGroup.LayoutParams.MATCH_PARENT;
				}
			}
			// The params object is changed in place rather than set again, so a new layout pass
			// must be requested explicitly.
			requestLayout();
		}
	}

	protected boolean isPortrait() {
		int orientation = getResources().getConfiguration().orientation;
		return orientation == Configuration.ORIENTATION_PORTRAIT;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The flag is also cleared here, so a later expand registers the listener again.
		removePreDrawListener();
	}

	@Override
	public void a(Drawable errorDrawable) {
		resetAvatar();
	}

	@Override
	public void a(Bitmap bitmap, as from) {
		if (!showLoading) {
			loadingView.setVisibility(GONE);
		}
		avatarImageView.setImageBitmap(bitmap);
	}

	@Override
	public void b(Drawable placeHolderDrawable) {
		avatarImageView.setImageDrawable(placeHolderDrawable);
	}

	protected void addPreDrawListener() {
		// This guard stops repeated updateLayout calls in the expanded state from registering the
		// same listener twice.
		if (!listenerAttached) {
			final ViewTreeObserver observer = getViewTreeObserver();
			observer.addOnPreDrawListener(preDrawListener);
			listenerAttached = true;
		}
	}

	protected void removePreDrawListener() {
		if (listenerAttached) {
			final ViewTreeObserver observer = getViewTreeObserver();
			observer.removeOnPreDrawListener(preDrawListener);
			listenerAttached = false;
		}
	}

	public void setLoading(boolean loading) {
		showLoading = loading;
		// Applies the visibility at once; while loading is true, later load callbacks don't hide
		// the view.
		loadingView.setVisibility(loading ? VISIBLE : GONE);
	}
}
