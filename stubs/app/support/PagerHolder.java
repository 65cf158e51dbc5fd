// Stand-in for the holder of a ViewPager2 that a page action moves.
package app.support;

public class PagerHolder {
    public Object pager;
}
