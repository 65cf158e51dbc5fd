// Stands in for Compose's AnimatedVisibilityScope under the gallery's name.
package app.animation;

public interface AnimatedVisibilityScope extends animation.AnimatedVisibilityScope {
}
