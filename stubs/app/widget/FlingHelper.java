// Stands in for a scroller's fling end step: no fling runs here.
package app.widget;

public class FlingHelper {
    public static void finish(FlingHelper helper) {
    }
}
