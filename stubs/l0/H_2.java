package l0;

// Stand-in for androidx.compose.runtime.DisposableEffectResult (shrunk name): a is dispose.
public interface H_2 {
    void a();
}
