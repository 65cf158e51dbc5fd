// Stands in for a Compose derived-state calculation (the items of a lazy list from its latest content).
package widgets;

public final class StateLambda implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object latest;
    public final Object state;

    public StateLambda(int kind, Object latest, Object state) {
        this.kind = kind;
        this.latest = latest;
        this.state = state;
    }

    @Override
    public Object invoke() {
        return ((runtime.State<?>) latest).getValue();
    }
}
