// Stand-in for a font request callback (shrunk name): a the typeface arrived, c the request failed; b what the callback serves (also Compose's CanvasHolder, kind 10).
package h3;

public class h_2 {
    public Object b;

    public h_2() {
    }

    // kind 10: Compose's CanvasHolder, b its AndroidCanvas
    public h_2(int kind) {
        if (kind == 10) b = new E0.a_2();
    }

    public void a(android.graphics.Typeface typeface) {
    }

    public void c(int reason) {
    }
}
