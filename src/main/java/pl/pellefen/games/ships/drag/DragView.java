package pl.pellefen.games.ships.drag;

import android.view.View;

/** The view being dragged and where it stood when the drag began. */
public class DragView {
    public final View view;
    public final int startX;
    public final int startY;

    public DragView(View view) {
        this.view = view;
        this.startX = (int) view.getX();
        this.startY = (int) view.getY();
    }
}
