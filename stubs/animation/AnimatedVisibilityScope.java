// Stands in for Compose's AnimatedVisibilityScope.
package animation;

public interface AnimatedVisibilityScope {
}
