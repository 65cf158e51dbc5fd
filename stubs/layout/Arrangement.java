// Stands in for Compose's Arrangement (how a row or column spaces its children).
package layout;

public class Arrangement {
    public static final app.layout.VerticalArrangement Start = new app.layout.VerticalArrangement("Start", 0);
    public static final app.layout.VerticalArrangement Top = new app.layout.VerticalArrangement("Top", 0);
    public final String name;
    public final float spacing;

    public Arrangement(String name, float spacing) {
        this.name = name;
        this.spacing = spacing;
    }
}
