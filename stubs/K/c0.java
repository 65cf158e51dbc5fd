// Stand-in for Compose's SaveableStateRegistry of one holder entry (shrunk name): whether a value can be saved, the restored values, and c the keys in use.
package K;

public class c0 {
    public final u0.e_2 canBeSaved;
    public final java.util.Map<Object, Object> restored;
    public final Keys c = new Keys();

    public c0(u0.e_2 canBeSaved, java.util.Map<Object, Object> restored, u0.c_2 holder) {
        this.canBeSaved = canBeSaved;
        this.restored = restored;
    }

    public static final class Keys {
        public final java.util.Set<Object> keys = new java.util.HashSet<>();

        public void i(Object key) {
            keys.add(key);
        }
    }
}
