// Stand-in for androidx.fragment.app.BackStackRecord under its plain name.
package o2;

import androidx.fragment.app.Fragment;

public class BackStackRecord extends a_2 {
    public BackStackRecord(E_2 manager) {
        super(manager);
    }

    public void doAddOp(int containerViewId, Fragment fragment, String tag, int cmd) {
        f(containerViewId, fragment, tag, cmd);
    }

    public int commitInternal(boolean allowStateLoss) {
        return e(allowStateLoss);
    }
}
