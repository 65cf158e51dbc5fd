// Stands in for AndroidX's BackStackRecord under its shrunk name.
package androidx.fragment.app;

public final class a_2 extends FragmentTransaction {
    public a_2(FragmentManager manager) {
        super(manager);
    }

    /** replace */
    public final void i(int containerViewId, Fragment fragment, String tag) {
        replace(containerViewId, fragment, tag);
    }

    /** add operation with its command */
    public final void f(int containerViewId, Fragment fragment, String tag, int cmd) {
        doAddOp(containerViewId, fragment, tag, cmd);
    }

    /** commit */
    public final int e(boolean allowStateLoss) {
        return commitInternal(allowStateLoss);
    }
}
