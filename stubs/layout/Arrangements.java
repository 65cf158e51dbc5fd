// Stands in for Compose's Arrangement object under another name.
package layout;

public final class Arrangements {
    public static final app.layout.VerticalArrangement TOP = Arrangement.Top;
    public static final app.layout.VerticalArrangement CENTER = new app.layout.VerticalArrangement("Center", 0);

    private Arrangements() {
    }

    public static app.layout.VerticalArrangement spacedBy(float space) {
        return new app.layout.VerticalArrangement("SpacedBy", space);
    }
}
