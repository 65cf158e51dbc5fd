// Stands in for Compose's Measurable under another name.
package app.layout;

public interface Measurable extends measure.Measurable {
    @Override
    Placeable measure(long constraints);
}
