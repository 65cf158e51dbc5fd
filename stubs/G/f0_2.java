// Stand-in for Compose's window insets holder of a view (shrunk name): t the listener it installs, s how many users it has.
package G;

public class f0_2 {
    public android.view.View.OnAttachStateChangeListener t;
    public int s;
}
