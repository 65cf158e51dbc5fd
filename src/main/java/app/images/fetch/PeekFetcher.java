/*
 * Resolves an attachment to something the image loader can fetch: the local URI string for an
 * attachment stored on the device, null when there is no remote URI, or otherwise a media-proxy
 * URL for a 1080×1080 webp at quality 50. The proxy endpoint comes from remote configuration, and
 * the default is used when the configured one cannot be parsed.
 */
package app.images.fetch;

import android.net.Uri;

import app.api.ApiUrls;
import app.configurator.RemoteConfigurator;
import app.http.MediaUrlBuilder;
import urls.PeeksMediaUrl;
import app.imageload.DataFetcher;
import app.imageloader.ImageOptions;
import app.useragent.UserAgent;
import app.util.AppUtils;

import db.Attachment;

import pl.pellefen.core.PelleFenApplication;

public final class PeekFetcher implements DataFetcher {
    public final PeeksMediaUrl peeksUrl;
    public final String userAgent;

    public PeekFetcher(PelleFenApplication application) {
        UserAgent.holder.get(application);
        this.userAgent = "GG-Android";
        String mediaUrl = ((RemoteConfigurator) RemoteConfigurator.holder.get(application)).getString("peeksMediaUrl");
        PeeksMediaUrl orNull = null;
        try {
            MediaUrlBuilder mediaUrlBuilder = new MediaUrlBuilder();
            mediaUrlBuilder.parse(null, mediaUrl);
            orNull = mediaUrlBuilder.build();
        } catch (IllegalArgumentException unused) {
        }
        if (orNull == null) {
            orNull = ApiUrls.defaultMediaUrl;
        }
        this.peeksUrl = orNull;
    }

    @Override
    public final Object fetch(Object obj, ImageOptions imageOptions) {
        Attachment attachment = (Attachment) obj;
        Uri uri = attachment.mediaUri;
        // Local attachments return before mediaUri is examined, so a local attachment needs no
        // remote URI.
        if (attachment.isLocal) {
            return attachment.localUri.toString();
        }
        // Both null and Uri.EMPTY count as absent, and the loader gets null rather than a proxy
        // URL with an empty source.
        if (uri == null || uri.equals(Uri.EMPTY)) {
            return null;
        }
        String string = uri.toString();
        return util.AppUtils.buildPeeksMediaUrl(this.peeksUrl, string, 1080, 1080, false, this.userAgent, "webp", 50);
    }
}
