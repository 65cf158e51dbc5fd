package pl.pellefen.res;

import pl.pellefen.R;

/**
 * The layouts of the ad screens.
 */
public final class LayoutResources {
    public static final int gg_api_fullscreen_ad = R.layout.gg_api_fullscreen_ad;
    public static final int gg_api_html5_ad = R.layout.gg_api_html5_ad;

    private LayoutResources() {
    }
}
