package E0;

// Stand-in for Compose's Matrix (shrunk name): a is its 4x4 values.
public class y_2 {
    public float[] a = new float[16];
}
