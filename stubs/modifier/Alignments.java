// Stand-in for Compose's Alignment companion values.
package modifier;

public final class Alignments {
    public static final AlignmentSpec topStart = new AlignmentSpec(-1f, -1f);
    public static final AlignmentSpec CENTER = new AlignmentSpec(0f, 0f);
    public static final AlignmentSpec CENTER_START = new AlignmentSpec(-1f, 0f);
    public static final AlignmentSpec CENTER_END = new AlignmentSpec(1f, 0f);
    public static final HorizontalAlignment start = new HorizontalAlignment(-1f);
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(0f);
    /**
     * Compose makes CenterVertically a vertical alignment; here it is a horizontal one with bias
     * 0.
     */
    public static final HorizontalAlignment centerVertically = new HorizontalAlignment(0f);
    public static final AlignmentSpec startAlignment = topStart;
    public static final AlignmentSpec endAlignment = new AlignmentSpec(1f, -1f);

    private Alignments() {
    }

    /** Modifier.drawWithCache: nothing is drawn, so the modifier stays as it is. */
    @SuppressWarnings("unchecked")
    public static <M> M withFactory(Object modifier, Object onBuildDrawCache) {
        return (M) modifier;
    }
}
