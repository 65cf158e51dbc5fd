package k1;

// Stand-in for Compose's FontWeight (shrunk name): a the weight; e Normal (400), g Bold (700), h Light (300).
public final class r_2 {
    public static final r_2 e = new r_2(400);
    public static final r_2 g = new r_2(700);
    public static final r_2 h = new r_2(300);
    public final int a;

    public r_2(int weight) {
        this.a = weight;
    }
}
