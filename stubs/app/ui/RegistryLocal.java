// Stand-in for Navigation 3's composition local of the entry state registry.
package app.ui;

public final class RegistryLocal {
    public static final runtime.StaticLocalKey current = new runtime.StaticLocalKey((kotlin.jvm.functions.Function0<Object>) ObserverRegistry::new);

    private RegistryLocal() {
    }
}
