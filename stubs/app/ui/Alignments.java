// Stands in for Compose's Alignment companion values under another name.
package app.ui;

public final class Alignments {
    public static final HorizontalAlign start = new HorizontalAlign(-1f);
    public static final HorizontalAlign centerHorizontally = new HorizontalAlign(0f);
    /**
     * A plain Float bias here, unlike Compose, where top is a vertical alignment object.
     */
    public static final Float top = -1f;
    public static final PlaneAlignment topStart = new PlaneAlignment(-1f, -1f);
    public static final PlaneAlignment center = new PlaneAlignment(0f, 0f);
    public static final PlaneAlignment centerEnd = new PlaneAlignment(1f, 0f);
    public static final PlaneAlignment bottomStart = new PlaneAlignment(-1f, 1f);
    public static final PlaneAlignment bottomCenter = new PlaneAlignment(0f, 1f);

    private Alignments() {
    }
}
