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

    String getLandingUrl();

    String getClickCountUrl();

    Bitmap getPortraitBanner();

    Bitmap getLandscapeBanner();

    boolean isEmpty();

    boolean isExpired();

    boolean isValid();

    boolean isCloseVisible();

    boolean isActive();

    boolean isFinished();

    long getInitialDelayMillis();

    long getDisplayDurationMillis();

    long getRepeatDelayMillis();

    void recordDisplay();

    void setDisplayed(boolean displayed);
}
