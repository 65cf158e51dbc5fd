package app.provider;

public class BoundsProvider {
    public Object get() {
        return null;
    }
}
