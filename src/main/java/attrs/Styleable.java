// The gallery pager's styleable attributes under another name.
package attrs;

public final class Styleable {
    public static final int[] ATTRS = pl.pellefen.R.styleable.GalleryViewPager;

    private Styleable() {
    }
}
