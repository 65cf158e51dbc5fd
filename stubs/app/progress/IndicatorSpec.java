// Stand-in for a Material progress indicator's spec: its colours.
package app.progress;

public class IndicatorSpec {
    public int[] indicatorColors;
}
