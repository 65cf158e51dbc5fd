// Stands in for Compose's Measurable.
package measure;

public interface Measurable extends layout.IntrinsicMeasurable {
    Placeable measure(long constraints);
}
