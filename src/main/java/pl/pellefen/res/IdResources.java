/*
 * Re-exports the generated R.id values of the ad screens' views as public constants, so callers
 * reach them through IdResources.
 */
package pl.pellefen.res;

import pl.pellefen.R;

/**
 * The view ids of the ad screens' layouts.
 */
public final class IdResources {
    /**
     * Each constant takes its R.id value when the class is initialized, and the names match the
     * layout ids unchanged.
     */
    public static final int gg_api_banner_image = R.id.gg_api_banner_image;
    public static final int gg_api_close_fullscreen_ad_button = R.id.gg_api_close_fullscreen_ad_button;
    public static final int ad_html5_layout = R.id.ad_html5_layout;
    public static final int adWebView = R.id.adWebView;
    public static final int gg_api_close_html5_ad_button = R.id.gg_api_close_html5_ad_button;
    public static final int gg_api_ad_slidingbanner_handle = R.id.gg_api_ad_slidingbanner_handle;
    public static final int gg_api_ad_slidingbanner_content = R.id.gg_api_ad_slidingbanner_content;
    public static final int ggApi_adCloseButton = R.id.ggApi_adCloseButton;
    public static final int ggApi_adPageView = R.id.ggApi_adPageView;
    public static final int ggApi_adBannerImage = R.id.ggApi_adBannerImage;
    public static final int ggApi_adBannerClose = R.id.ggApi_adBannerClose;
    public static final int ggApi_adPreLandingImage = R.id.ggApi_adPreLandingImage;
    public static final int gg_api_ad_screen_progressbar = R.id.gg_api_ad_screen_progressbar;

    /**
     * The private constructor keeps the class from being instantiated, since it holds only
     * constants.
     */
    private IdResources() {
    }
}
