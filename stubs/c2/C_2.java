// Stand-in for a library request class (shrunk name): e() gives its result (none here).
package c2;

public class C_2 {
    public Object e() {
        return null;
    }
}
