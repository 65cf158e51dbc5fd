// Stand-in for Compose's offset modifier node (shrunk name): o and p the x and y offsets (dp), s whether they follow the layout direction.
package G;

public class N_2 {
    public float o;
    public float p;
    public boolean s;
}
