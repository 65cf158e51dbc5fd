package l0;

// Stand-in for androidx.compose.runtime.DisposableEffectScope (shrunk name).
public final class I_2 {
}
