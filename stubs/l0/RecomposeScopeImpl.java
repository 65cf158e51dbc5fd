package l0;

// Stand-in for androidx.compose.runtime.RecomposeScopeImpl: block is the body that would rerun.
public final class RecomposeScopeImpl extends r0_2 {
    public Object block;
}
