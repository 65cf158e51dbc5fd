package app.platform;

public class LocalKeys {
    public static Object density;

    public static Object windowState;
}
