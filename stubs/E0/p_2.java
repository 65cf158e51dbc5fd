package E0;

// Stand-in for Compose's Canvas.clipRect(rect) (shrunk name).
public class p_2 {
    public static void e(a_2 canvas, geometry.Rect rect) {
        canvas.a.clipRect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
