package l0;

// Stand-in for androidx.compose.runtime.DisposableEffectResult (shrunk name): a is dispose.
public interface H_2 extends runtime.Disposable {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
