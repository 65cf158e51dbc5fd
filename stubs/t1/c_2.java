package t1;

// Stand-in for androidx.compose.ui.unit's density (shrunk name): M turns pixels into dp.
public class c_2 implements d_2 {
    public final float b;
    public final float c;

    public c_2(float density, float fontScale) {
        this.b = density;
        this.c = fontScale;
    }

    @Override
    public float a() {
        return b;
    }

    @Override
    public float X() {
        return c;
    }

    public float M(int px) {
        return px / b;
    }
}
