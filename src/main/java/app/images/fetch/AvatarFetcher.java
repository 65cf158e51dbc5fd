/*
 * Turns an avatar cache key into a sized download URI. The endpoint is read from remote
 * configuration once, at construction. Each fetch requests the larger of the target pixel width
 * and height, and any side not given in pixels counts as 1080.
 */
package app.images.fetch;

import app.avatar.AvatarUrls;
import app.cache.AvatarKey;
import app.configurator.RemoteConfigurator;
import app.imageload.DataFetcher;
import app.imageloader.ImageOptions;
import app.imagesize.PixelDimension;
import app.imagesize.SizeDimension;
import app.imagesize.TargetSize;

import pl.pellefen.core.PelleFenApplication;

/**
 * Builds avatar URLs on the remote avatar download endpoint, sized to the requested image.
 */
public final class AvatarFetcher implements DataFetcher {
    public final String avatarsUrl;

    public AvatarFetcher(PelleFenApplication context) {
        this.avatarsUrl = ((RemoteConfigurator) RemoteConfigurator.holder.get(context)).getString("avatarsDownloadUrl");
    }

    @Override
    public final Object fetch(Object obj, ImageOptions options) {
        AvatarKey data = (AvatarKey) obj;
        TargetSize targetSize = options.size;
        SizeDimension widthDimension = targetSize.width;
        // A non-pixel width becomes 1080. For example, a 200 px width with a non-pixel height
        // gives max(200, 1080) = 1080, so the avatar is never requested below 1080 unless both
        // sides are pixel sizes.
        int width = widthDimension instanceof PixelDimension ? ((PixelDimension) widthDimension).pixels : 1080;
        SizeDimension heightDimension = targetSize.height;
        return AvatarUrls.buildAvatarUri(data.ggNumber, Math.max(width, heightDimension instanceof PixelDimension ? ((PixelDimension) heightDimension).pixels : 1080), data.avatarVersion, this.avatarsUrl, null);
    }
}
