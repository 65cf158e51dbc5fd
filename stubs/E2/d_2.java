// Stand-in for a Compose DisposableEffect result (shrunk name): kind 7 and kind 12 effects release nothing here.
package E2;

public class d_2 implements runtime.Disposable {
    public d_2(int kind, Object target) {
    }

    @Override
    public void dispose() {
    }
}
