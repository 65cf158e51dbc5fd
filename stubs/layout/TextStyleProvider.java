// Stands in for Compose's RowScope as a Button's content receives it.
package layout;

public interface TextStyleProvider {
}
