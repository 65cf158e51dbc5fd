/*
 * Builds media-proxy URLs for gallery photos. The constructor resolves the gallery API base and
 * the media proxy endpoint from remote configuration. Each fetch joins the photo's uuid onto the
 * gallery base and asks the proxy for a webp rendition. Thumbnails use a fixed 512×1024 box at
 * quality 50. Full photos use the requested pixel size, or 1920×1920, at quality 90.
 */
package app.images.fetch;

import android.util.Size;

import app.api.ApiUrls;
import app.configurator.RemoteConfigurator;
import app.http.MediaUrlBuilder;
import urls.PeeksMediaUrl;
import app.imageload.DataFetcher;
import app.imageloader.ImageOptions;
import app.imagesize.PixelDimension;
import app.imagesize.SizeDimension;
import app.imagesize.TargetSize;
import app.keys.KeyJoiner;
import app.useragent.UserAgent;
import app.util.AppUtils;

import gallery.model.GalleryPhotoKey;

import pl.pellefen.core.PelleFenApplication;

public final class GalleryFetcher implements DataFetcher {
    public final PeeksMediaUrl peeksUrl;
    public final String galleryUrl;
    public final String userAgent;

    public GalleryFetcher(PelleFenApplication application) {
        UserAgent.holder.get(application);
        this.userAgent = "GG-Android";
        RemoteConfigurator remoteConfigurator = (RemoteConfigurator) RemoteConfigurator.holder.get(application);
        PeeksMediaUrl defaultUrl = ApiUrls.defaultMediaUrl;
        // The configured value passes through getOrDefaultApiUrl and then has "api/gallery/"
        // appended, so each photo URL ends up as base + "api/gallery/" + uuid.
        this.galleryUrl = KeyJoiner.join(ApiUrls.getOrDefaultApiUrl(remoteConfigurator.getString("galleryUrl")), "api/gallery/");
        String mediaUrl = remoteConfigurator.getString("peeksMediaUrl");
        PeeksMediaUrl orNull = null;
        // If MediaUrlBuilder rejects the configured media URL with IllegalArgumentException,
        // orNull stays null and the fetcher falls back to ApiUrls.defaultMediaUrl instead of
        // failing construction.
        try {
            MediaUrlBuilder mediaUrlBuilder = new MediaUrlBuilder();
            mediaUrlBuilder.parse(null, mediaUrl);
            orNull = mediaUrlBuilder.build();
        } catch (IllegalArgumentException unused) {
        }
        PeeksMediaUrl peeksMediaUrl = orNull != null ? orNull : defaultUrl;
        this.peeksUrl = peeksMediaUrl;
    }

    @Override
    public final Object fetch(Object obj, ImageOptions imageOptions) {
        GalleryPhotoKey galleryPhotoKey = (GalleryPhotoKey) obj;
        String photoUrl = KeyJoiner.join(this.galleryUrl, galleryPhotoKey.uuid);
        // These thumbnail defaults remain in force whenever galleryPhotoKey.thumbnail is true,
        // whatever size was requested.
        Size size = new Size(512, 1024);
        int quality = 50;
        if (!galleryPhotoKey.thumbnail) {
            TargetSize targetSize = imageOptions.size;
            SizeDimension widthDimension = targetSize.width;
            SizeDimension heightDimension = targetSize.height;
            // Both sides must be pixel sizes for the request to be honoured. One pixel side with
            // the other unspecified still yields 1920×1920.
            if ((widthDimension instanceof PixelDimension) && (heightDimension instanceof PixelDimension)) {
                size = new Size(((PixelDimension) widthDimension).pixels, ((PixelDimension) heightDimension).pixels);
            } else {
                size = new Size(1920, 1920);
            }
            quality = 90;
        }
        return util.AppUtils.buildPeeksMediaUrl(this.peeksUrl, photoUrl, size.getWidth(), size.getHeight(), false, this.userAgent, "webp", Integer.valueOf(quality));
    }
}
