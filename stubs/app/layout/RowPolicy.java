// Stands in for Compose's row/column MeasurePolicy under another name.
package app.layout;

public interface RowPolicy extends layout.MeasurePolicy {
}
