// Stands in for a DisposableEffect block whose onDispose disposes a sub-composition.
package effects;

public class EffectLambda implements app.functions.Function2 {
    public final int kind;
    public final runtime.Composition composition;

    public EffectLambda(int kind, runtime.Composition composition) {
        this.kind = kind;
        this.composition = composition;
    }

    @Override
    public Object apply(Object scope) {
        return (runtime.Disposable) composition::dispose;
    }
}
