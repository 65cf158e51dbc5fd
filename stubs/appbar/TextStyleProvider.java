// Stands in for Compose's RowScope as a top app bar's actions slot receives it.
package appbar;

public interface TextStyleProvider {
}
