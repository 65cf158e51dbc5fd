package app.util6;

public class Engines {
    public static Object getEngine(Object p0) {
        return null;
    }
}
