// Stands in for AndroidX's DialogFragment under another name.
package fragments;

public class DialogFragment extends androidx.fragment.app.DialogFragment {
    public boolean mShowsDialog = true;
}
