// Stands in for Compose's row/column MeasurePolicy under another name.
package layout;

public interface RowLayout extends MeasurePolicy {
}
