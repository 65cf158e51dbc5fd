// Stands in for androidx.fragment.app.BackStackRecord under a plain name: one transaction of a fragment manager.
package ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class Transaction {
    private final androidx.fragment.app.a_2 record;

    public Transaction(FragmentManager manager) {
        record = new androidx.fragment.app.a_2(manager);
    }

    public void addOperation(int containerViewId, Fragment fragment, String tag, int cmd) {
        record.f(containerViewId, fragment, tag, cmd);
    }

    public int commit(boolean allowStateLoss) {
        return record.e(allowStateLoss);
    }
}
