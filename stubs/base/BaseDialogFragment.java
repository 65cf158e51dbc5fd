// Stands in for androidx.fragment.app.DialogFragment under a renamed name.
package base;

public class BaseDialogFragment extends androidx.fragment.app.DialogFragment {
}
