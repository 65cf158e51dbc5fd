// Stand-in for Picasso 3's RequestCreator under a shrunk name: a load into a target ends at once as failed (no image fetching here); into(imageView, callback) of one made with a context loads as N7.F_2.
package imageloading;

import android.net.Uri;

public class ImageRequestBuilder extends N7.F_2 {
    public final Uri uri;
    public final RequestOptions options = new RequestOptions();
    public boolean noFade;
    public Object listener;
    public boolean fitted;

    public ImageRequestBuilder noFade() {
        noFade = true;
        return this;
    }

    public ImageRequestBuilder transform(Object transformation) {
        return this;
    }

    public void into(Object target) {
        e(target);
    }

    public ImageRequestBuilder(Uri uri) {
        this.uri = uri;
    }

    public ImageRequestBuilder(android.content.Context context, Uri uri) {
        super(context, uri);
        this.uri = uri;
    }

    /** Picasso's deferred mark: the request is complete and may be run. */
    public ImageRequestBuilder prepare() {
        return this;
    }

    @Override
    public N7.F_2 setListener(Object listener) {
        this.listener = listener;
        return this;
    }

    /** into(target) */
    @Override
    public Object e(Object target) {
        if (target instanceof N7.J_2) {
            ((N7.J_2) target).t(null);
        }
        return null;
    }
}
