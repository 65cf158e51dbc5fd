package l0;

// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (shrunk name): d is the body that would rerun.
public class r0_2 extends app.runtime.ScopeUpdate {
    public Object d;
}
