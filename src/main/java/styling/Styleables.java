package styling;

import pl.pellefen.R;

/**
 * The attribute sets that the app's own views read from their layout attributes.
 */
public final class Styleables {
    private Styleables() {
    }

    /** smileyOnOverflow (0), badgeValue (1). */
    public static final int[] badgeViewAttrs = R.styleable.BadgeView;
    /** insetForeground (0). */
    public static final int[] scrimInsetsAttrs = R.styleable.ScrimInsetsView;
    /** progressAtTop (0). */
    public static final int[] endlessListViewAttrs = R.styleable.EndlessListView;
}
