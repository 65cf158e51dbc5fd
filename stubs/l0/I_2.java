package l0;

// Stand-in for androidx.compose.runtime.DisposableEffectScope (shrunk name): runtime.Scopes.ANY is one.
public interface I_2 {
}
