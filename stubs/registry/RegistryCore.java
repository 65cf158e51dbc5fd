// Stands in for androidx.savedstate's SavedStateRegistryImpl (an owner's saved state, attached by a callback).
package registry;

public final class RegistryCore {
    public final Object owner;
    public final Object onAttach;

    public RegistryCore(Object owner, Object onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }
}
