package pl.pellefen.res;

import pl.pellefen.R;

/**
 * The view ids of the ad screens' layouts.
 */
public final class IdResources {
    public static final int gg_api_banner_image = R.id.gg_api_banner_image;
    public static final int gg_api_close_fullscreen_ad_button = R.id.gg_api_close_fullscreen_ad_button;
    public static final int ad_html5_layout = R.id.ad_html5_layout;
    public static final int adWebView = R.id.adWebView;
    public static final int gg_api_close_html5_ad_button = R.id.gg_api_close_html5_ad_button;

    private IdResources() {
    }
}
