// Stand-in for a Compose effect lambda (shrunk name): kind 9 registers a back handler with its dispatcher and unregisters it on dispose (no dispatcher stand-in holds handlers, so both are empty).
package A;

public class G_2 implements j8.c_2 {
    public G_2(int kind, Object dispatcher, Object handler) {
    }

    @Override
    public Object e(Object scope) {
        return (runtime.Disposable) () -> {
        };
    }
}
