// Stands in for Compose's AnimatedVisibilityScope under another name.
package animation;

public interface VisibilityScope extends AnimatedVisibilityScope {
}
