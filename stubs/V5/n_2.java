// Stand-in for Material's progress indicator segment (a start fraction, b end fraction, c color).
package V5;

public class n_2 {
    public float a;
    public float b;
    public int c;
}
