package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): a flag or setting with its default value (a).
public class E_2 {
    private final Object defaultValue;

    public E_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object a(Object override) {
        return override != null ? override : defaultValue;
    }
}
