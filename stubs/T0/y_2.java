package T0;

// Stand-in for Compose's LayoutCoordinates (shrunk name): l isAttached, o transformToScreen(matrix).
public class y_2 {

    public boolean l() {
        return false;
    }

    public void o(float[] matrix) {
    }
}
