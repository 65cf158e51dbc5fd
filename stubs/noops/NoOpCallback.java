// Stands in for Compose's default no-op callbacks (a text layout callback that ignores its result).
package noops;

public final class NoOpCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public NoOpCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
