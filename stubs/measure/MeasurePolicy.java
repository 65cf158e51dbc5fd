// Stands in for Compose's MeasurePolicy (no layout pass runs here).
package measure;

public interface MeasurePolicy {
}
