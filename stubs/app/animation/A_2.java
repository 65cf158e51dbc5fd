// Stand-in for Compose's FiniteAnimationSpec (shrunk name).
package app.animation;

public interface A_2 {
}
