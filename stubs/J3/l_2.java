package J3;

// Stand-in for Coil's Image (shrunk name): its size, and b draws it.
public interface l_2 {
    int getWidth();

    int getHeight();

    void b(android.graphics.Canvas canvas);
}
