// Stand-in for androidx.fragment.app.DialogFragment (shrunk name): M0 is onCreateDialog, k0 the
// dialog, c0 its dismiss listener.
package o2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class k_2 extends androidx.fragment.app.DialogFragment {
    public DialogInterface.OnDismissListener c0 = this;
    public Dialog k0;
    public boolean m0;
    public boolean n0;

    // the arguments
    public Bundle f;

    public k_2() {
    }

    public boolean retainInstance;

    // setRetainInstance(true)
    public final void I0() {
        retainInstance = true;
    }

    // getRetainInstance
    public final boolean S() {
        return retainInstance;
    }

    // dismissInternal(allowStateLoss, fromOnDismiss)
    public void L0(boolean allowStateLoss, boolean fromOnDismiss) {
        dismiss();
    }

    // onDestroyView
    public void k0() {
        super.onDestroyView();
    }

    @Override
    public void onDestroyView() {
        k0();
    }

    // onAttach under its shrunk name, run after the callback of the same step
    public void e0(android.content.Context context) {
    }

    @Override
    protected void afterAttach(android.content.Context context) {
        e0(context);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        f = args;
    }

    // getActivity
    public i.j L() {
        return (i.j) getActivity();
    }

    @Override
    protected void afterStart() {
        t0();
    }

    @Override
    protected void beforeStop() {
        u0();
    }

    // the onStart and onStop steps of the dialogs that hook them
    public void t0() {
    }

    public void u0() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        k0 = M0(savedInstanceState);
        return k0;
    }

    public Dialog M0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    // the base onCreate step the dialog bodies start with: nothing to restore here
    public void g0(Bundle savedInstanceState) {
    }

    // requireActivity
    public i.j A0() {
        return (i.j) requireActivity();
    }
}
