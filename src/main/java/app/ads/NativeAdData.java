/*
 * Mutable holder for a native ad's assets, view bindings and lifecycle flags. Subclasses must
 * implement registerView to wire the container and its clickable views, and may override
 * unregisterView, which does nothing by default.
 */
package app.ads;

import android.os.Bundle;
import android.view.View;

import com.facebook.ads.AdOptionsView;

import java.util.HashMap;
import java.util.List;

/**
 * Holder for the parts of a native ad.
 */
public abstract class NativeAdData {
    public String adTitle;
    public String adBody;
    public adassets.SupportInfo adIcon;
    public String callToAction;
    public Double starRating;
    public String advertiser;
    public admedia.MediaInfo adMedia;
    public String sponsor;

    public AdOptionsView adOptionsView;
    public String adChoicesText;
    public boolean hasVideo;

    public Object nativeAdObject;
    public View adView;
    public List<String> mediaUrls;

    /**
     * Each instance gets its own Bundle, so extras is not null after construction.
     */
    public Bundle extras = new Bundle();

    public boolean destroyed;
    public boolean registered;

    public abstract void registerView(View container, HashMap<String, View> clickableViews);

    public void unregisterView() {
    }
}
