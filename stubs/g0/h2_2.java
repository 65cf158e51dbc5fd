package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class h2_2 {
    // createOutline(size, layoutDirection, density): the rectangle of the size
    public Object a(long size, Object layoutDirection, Object density) {
        return new E0.A_2(new geometry.Rect(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));
    }
}
