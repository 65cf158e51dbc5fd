// Stand-in for androidx.fragment.app.BackStackRecord (shrunk name): a transaction of the shrunk manager.
package o2;

import androidx.fragment.app.Fragment;

public class a_2 extends androidx.fragment.app.FragmentTransaction {
    public final E_2 q;
    // reorderingAllowed, addToBackStack, allowAddToBackStack
    public boolean p;
    public boolean g;
    public boolean h = true;

    public a_2(E_2 manager) {
        super(manager);
        this.q = manager;
    }

    // doAddOp: 1 adds
    public void f(int containerViewId, Fragment fragment, String tag, int cmd) {
        add(containerViewId, fragment, tag);
    }

    // replace
    public a_2 i(int containerViewId, Fragment fragment, String tag) {
        replace(containerViewId, fragment, tag);
        return this;
    }

    // addOp: the ops these callers add (primary navigation) change nothing here
    public void b(L_2 op) {
    }

    // commitInternal
    public int e(boolean allowStateLoss) {
        return allowStateLoss ? commitAllowingStateLoss() : commit();
    }

    // commitNow
    public void c() {
        commitNow();
    }
}
