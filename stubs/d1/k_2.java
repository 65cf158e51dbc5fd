// Stand-in for Compose's SemanticsConfiguration (shrunk name): e merges another into it (no semantics tree here).
package d1;

public class k_2 {
    public void e(k_2 other) {
    }
}
