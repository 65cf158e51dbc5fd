package pl.pellefen.games.ships.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsoluteLayout;

/** A layout whose children stand where their DragLayoutParams put them. */
@SuppressWarnings("deprecation")
public class DragViewGroup extends AbsoluteLayout {
    public DragViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
