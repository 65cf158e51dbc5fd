// Stands in for Compose's Arrangement: the one arrangement class, which answers to every name of it.
package app.layout;

public class VerticalArrangement extends layout.SpacedArrangement {
    public VerticalArrangement(String name, float spacing) {
        super(name, spacing);
    }
}
