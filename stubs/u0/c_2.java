package u0;

// Stand-in for Compose's SaveableStateHolder (shrunk name).
public class c_2 {
    // removeState(key): the holder keeps no states here
    public void a(Object key) {
    }
}
