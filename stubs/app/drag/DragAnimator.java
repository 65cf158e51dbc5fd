// Stands in for ViewDragHelper's settling: no view is dragged here, so nothing keeps settling.
package app.drag;

public class DragAnimator {
    public boolean continueSettling() {
        return false;
    }
}
