package pl.pellefen.ads;

import android.graphics.Bitmap;

/**
 * One ad of the ad server: its banners for both orientations, where a click leads, its HTML5
 * page, and the hit addresses that count its views and clicks.
 */
public interface AdData {
    Bitmap getPortraitBitmap();

    Bitmap getLandscapeBitmap();

    String getTargetUrl();

    String getHtml5Url();

    String getViewHitUrl();

    String getClickHitUrl();
}
