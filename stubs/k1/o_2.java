package k1;

// Stand-in for Compose's FontStyle and FontSynthesis (shrunk name): a the value (FontStyle 1 is Italic).
public final class o_2 {
    public final int a;

    public o_2(int value) {
        this.a = value;
    }
}
