package l0;

// Stand-in for androidx.compose.runtime.RecomposeScopeImpl: the scope the engine's endRestartGroup hands out
// under every scope name; block is the body that would rerun (the engine recomposes from the root).
public final class RecomposeScopeImpl extends composeruntime.RecomposeScopeImpl {
}
