package banners;

import screens.BannerTarget;

/**
 * The banner's callbacks of a host screen, delivered to its target.
 */
public class BannerCallbacks {
    public BannerTarget target;
}
