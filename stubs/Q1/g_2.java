// Stand-in for a font request's result (shrunk name): a the typeface, b the result code (0 is success).
package Q1;

public class g_2 {
    public final android.graphics.Typeface a;
    public final int b;

    public g_2(android.graphics.Typeface typeface, int code) {
        this.a = typeface;
        this.b = code;
    }
}
