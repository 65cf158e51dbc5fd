package app.provider;

public class ProviderRegistry {
    public static Object buildSelection(Object p0) {
        return null;
    }
}
