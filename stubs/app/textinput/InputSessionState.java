// Stands in for Compose's CursorAnchorInfoController: the latest value, mapping, layout and rects under a lock;
// update() would send cursor anchor info to the IME (none here).
package app.textinput;

public class InputSessionState {
    public final Object lock = new Object();
    public l1.t_2 value;
    public l1.n_2 mapping;
    public g1.K_2 layout;
    public D0.c_2 firstRect;
    public D0.c_2 secondRect;
    public boolean monitorEnabled;
    public boolean updateRequested;

    public void update() {
    }
}
