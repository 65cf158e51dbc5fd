package providers;

public class ProviderRegistry {
    public ProviderRegistry(Object p0) {
    }
}
