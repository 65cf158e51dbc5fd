// Stand-in for a Compose semantics modifier node (shrunk name): p marks its configuration merged, o the configuration.
package i0;

public class F_2 {
    public boolean p;
    public final d1.k_2 o = new d1.k_2();
}
