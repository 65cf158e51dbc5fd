// Stands in for Compose's MeasureResult.
package measure;

public interface MeasureResult {
}
