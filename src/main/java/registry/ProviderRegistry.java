package registry;

public class ProviderRegistry {
    public ProviderRegistry(Object p0) {
    }
}
