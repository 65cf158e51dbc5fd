package b2;

// Stand-in for androidx.customview.widget.ViewDragHelper (shrunk name): g is continueSettling; no drag ever settles.
public class c_2 {
    public boolean g() {
        return false;
    }
}
