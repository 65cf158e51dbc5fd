/*
 * Shows the image for a gift id: the id is turned into a URI by GiftUris. An empty URI makes the
 * view INVISIBLE, keeping its space. Any other URI makes it visible and goes to the remote image
 * loader.
 */
package pl.pellefen.komunikator.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.e.b.ar;

import pl.pellefen.app.images.GiftUris;
import pl.pellefen.app.images.RemoteImages;
import pl.pellefen.commons.Uris;
import pl.pellefen.commons.widget.SafeImageView;

/** 
 * Renders gift image, works like AvatarImageView 
 * */
public class GiftImageView extends SafeImageView {
	
	public GiftImageView(final Context context) {
		super(context);
	}

	public GiftImageView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public GiftImageView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	public final void loadGift(final String giftId) {
		Uri giftUri = GiftUris.getInstance().getGiftUri(giftId);

		// INVISIBLE rather than GONE, so the view's space is kept when there is no gift.
		if (Uris.isEmpty(giftUri)) {
			setVisibility(INVISIBLE);
		} else {
			setVisibility(VISIBLE);
			ar requestsCreator = RemoteImages.with(getContext()).getLoader().a(giftUri);
			requestsCreator.b = true;
			requestsCreator.a(this, null);
		}
	}
}
