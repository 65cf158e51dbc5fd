// Stands in for Compose's IntrinsicMeasureScope.
package app.node;

public interface IntrinsicScope extends measure.Density {
}
