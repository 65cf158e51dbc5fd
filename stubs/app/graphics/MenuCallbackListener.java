// Stands in for Compose graphics' top-level functions under another name: Color(argb).
package app.graphics;

public final class MenuCallbackListener {
    private MenuCallbackListener() {
    }

    public static long colorOf(long argb) {
        return graphics.Colors.color(argb);
    }
}
