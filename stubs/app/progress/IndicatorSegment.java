// Stand-in for one segment of a Material progress indicator: where it starts and ends, and its colour.
package app.progress;

public class IndicatorSegment {
    public float startFraction;
    public float endFraction;
    public int color;
}
