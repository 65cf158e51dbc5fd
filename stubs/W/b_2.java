// Stand-in for a text context menu scope (shrunk name).
package W;

public class b_2 {
}
