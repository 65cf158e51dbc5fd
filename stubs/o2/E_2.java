package o2;

// Stand-in for androidx.fragment.app.FragmentManager (shrunk name): the activity's fragment manager.
public class E_2 extends androidx.fragment.app.k0_2 {
    // the fragment store, here the manager itself
    public final androidx.fragment.app.FragmentManager c = this;

    public E_2(androidx.fragment.app.FragmentActivity host) {
        super(host);
    }

    // isLoggingEnabled
    public static boolean H(int level) {
        return false;
    }

    // execPendingActions
    public boolean y(boolean allowStateLoss) {
        return executePendingTransactions();
    }

    // popBackStackImmediate(id, flags); a negative id pops the top entry
    public boolean Q(int id, int flags) {
        return popBackStackImmediate(null, flags);
    }

    // popBackStack
    public void O() {
        popBackStack();
    }

    // findFragmentById
    public androidx.fragment.app.Fragment B(int id) {
        return findFragmentById(id);
    }
}
