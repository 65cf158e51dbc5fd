// Stands in for Compose's MeasureResult under another name.
package app.layout;

public interface MeasureResult extends measure.MeasureResult {
}
