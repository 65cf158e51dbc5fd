package holders;

import android.content.Context;

import flows.MutableFlowState;

/**
 * The state of one ad slot: its context, its load state flow, and the callback of the load in
 * progress.
 */
public final class AdStateBundle {
    public final Context context;
    public final int kind;
    public final MutableFlowState flow = new MutableFlowState(null);
    public Object callback;

    public AdStateBundle(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
