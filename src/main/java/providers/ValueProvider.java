package providers;

public class ValueProvider {
    public ValueProvider(Object p0) {
    }
}
