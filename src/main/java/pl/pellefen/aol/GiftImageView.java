/*
 * An image view that shows a gift image from a URL string, which AdUriResolver turns into a URI
 * before loading.
 */
package pl.pellefen.aol;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import pl.pellefen.commons.UriUtils;
import pl.pellefen.commons.widget.SafeImageView;
import pl.pellefen.images.loader.AdUriResolver;
import pl.pellefen.images.loader.ImageRequestBuilder;

/**
 * Widok podarunka.
 */
@Deprecated
public class GiftImageView extends SafeImageView {

    public GiftImageView(Context context) {
        super(context);
    }

    public GiftImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void loadGift(String giftUrl) {
        Uri giftUri = AdUriResolver.getInstance().resolve(giftUrl);
        // When the resolved URI is empty the view turns INVISIBLE and keeps its space. Otherwise
        // the URI goes through the request builder's client chain, which ends with this view as
        // target; unlike AvatarImageView, no size is passed.
        if (UriUtils.isEmpty(giftUri)) {
            setVisibility(View.INVISIBLE);
        } else {
            setVisibility(View.VISIBLE);
            ImageRequestBuilder.getInstance(getContext())
                    .getClient()
                    .a(giftUri)
                    .f()
                    .a(this);
        }
    }
}
