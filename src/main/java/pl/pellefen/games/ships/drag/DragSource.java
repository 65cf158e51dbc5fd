package pl.pellefen.games.ships.drag;

import android.view.View;

/** Where a dragged view comes from. */
public interface DragSource {
    void onDropCompleted(View target, boolean success);
}
