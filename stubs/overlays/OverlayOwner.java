// Stand-in for a Material helper whose drawables sit in a view's overlay (shrunk library class).
package overlays;

public class OverlayOwner {
    public final java.util.ArrayList<Object> drawables = new java.util.ArrayList<>();
    public android.view.View view;
}
