// Stands in for androidx.fragment.app.BackStackRecord (a transaction of a fragment manager).
package fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public final class TransactionRecord {
    public final FragmentTransaction transaction;

    public TransactionRecord(FragmentHost manager) {
        this.transaction = manager.beginTransaction();
    }

    public TransactionRecord add(int containerViewId, Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    public TransactionRecord replace(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    public int commit(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
