// Stand-in for a text context menu component (shrunk name).
package S;

public abstract class b_2 {
}
