// Stand-in for Compose foundation's scrollable node (shrunk name): E reverses direction, A its orientation.
package C;

public class b0 {
    public boolean E;
    public w0_2 A = w0_2.Vertical;
}
