// Stands in for Compose's MeasurePolicy under another name (the box policy made by app.layout.BoxLayout).
package app.measure;

public interface LayoutPolicy extends measure.MeasurePolicy {
}
