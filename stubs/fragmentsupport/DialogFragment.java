// Stands in for androidx.fragment.app.DialogFragment under a renamed name.
package fragmentsupport;

import android.os.Bundle;

public class DialogFragment extends o2.k_2 {
    // requireArguments
    public Bundle getArgumentBundle() {
        return requireArguments();
    }
}
