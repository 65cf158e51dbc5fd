package E0;

// Stand-in for Compose's nativeCanvas accessor (shrunk name).
public class b_2 {
    public static android.graphics.Canvas a(a_2 canvas) {
        return canvas.a;
    }
}
