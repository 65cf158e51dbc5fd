package providers;

/**
 * The companion object of an app enum (kind tells which one); it carries no state.
 */
public final class ProviderRegistry {
    public final int kind;

    public ProviderRegistry(int kind) {
        this.kind = kind;
    }
}
