// Stand-in for a Material Components runnable under its shrunk name: kind 3 sets a side sheet's state.
package K1;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class j implements Runnable {
    private final int state;
    private final int kind;
    private final Object target;

    public j(int state, int kind, Object target) {
        this.state = state;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((SideSheetBehavior) target).s(state);
        }
    }
}
