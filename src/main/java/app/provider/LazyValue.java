package app.provider;

public class LazyValue {
    public LazyValue(Object p0) {
    }

    public Object get() {
        return null;
    }
}
