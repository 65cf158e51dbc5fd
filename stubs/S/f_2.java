// Stand-in for a text context menu separator (shrunk name).
package S;

public class f_2 extends b_2 {
}
