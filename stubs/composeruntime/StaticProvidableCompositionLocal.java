// Stand-in for Compose's StaticProvidableCompositionLocal under another name (the runtime's local key).
package composeruntime;

public class StaticProvidableCompositionLocal extends runtime.StaticLocalKey {
    public StaticProvidableCompositionLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
