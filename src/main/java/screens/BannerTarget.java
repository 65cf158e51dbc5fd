package screens;

/**
 * Where a banner's callbacks are delivered (the screen showing the banner).
 */
public interface BannerTarget {
}
