package app.samples.compose;

import app.functions.Callback1;
import app.runtime.PeekState;
import kotlin.Unit;

/**
 * onSizeChanged of a file card (kind 1) or an image card (kind 0): keeps the measured width (the
 * high half of the packed size) in the width state.
 */
public final class SelectionLambda implements Callback1 {
    public final int kind;
    public final PeekState widthState;

    public SelectionLambda(int kind, PeekState widthState) {
        this.kind = kind;
        this.widthState = widthState;
    }

    @Override
    public Object invoke(Object size) {
        widthState.setIntValue((int) (((Long) size) >> 32));
        return Unit.INSTANCE;
    }
}
