package providers;

public class ProviderHolder {
    public ProviderHolder(Object p0, Object p1) {
    }
}
