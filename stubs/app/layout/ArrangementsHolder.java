// Stands in for Compose's Arrangement object under another name.
package app.layout;

public final class ArrangementsHolder {
    public static final VerticalArrangement top = layout.Arrangement.Top;
    public static final VerticalArrangement start = layout.Arrangement.Start;

    private ArrangementsHolder() {
    }
}
