// Stands in for the support library's DialogFragment over the AndroidX one.
package android.support.v4.app;

public class DialogFragment extends androidx.fragment.app.DialogFragment {
    @Override
    public FragmentActivity getActivity() {
        return (FragmentActivity) super.getActivity();
    }
}
