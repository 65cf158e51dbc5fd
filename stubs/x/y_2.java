package x;

// Stand-in for androidx.compose.animation.AnimatedVisibilityScope (shrunk name): runtime.Scopes.ANY is one.
public interface y_2 extends animation.AnimatedVisibilityScope {
}
