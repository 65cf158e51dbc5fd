package pl.pellefen.games.ships.drag;

import android.widget.AbsoluteLayout;

/** A child's size and position in a drag layer. */
@SuppressWarnings("deprecation")
public class DragLayoutParams extends AbsoluteLayout.LayoutParams {
    public DragLayoutParams(int width, int height, int x, int y) {
        super(width, height, x, y);
    }
}
