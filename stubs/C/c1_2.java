// Stand-in for Compose foundation's draggable node (shrunk name): d is its orientation.
package C;

public class c1_2 {
    public w0_2 d = w0_2.Vertical;
}
