// Stands in for Compose's ColumnScope as a Card's content receives it.
package layout;

public interface CardScope {
}
