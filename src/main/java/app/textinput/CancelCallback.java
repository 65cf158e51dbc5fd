/*
 * Cancellation listener whose action is chosen by kind. Kind 0 treats target as a W_2 and passes
 * M_2.b first to e and then to f on its d field. Any other kind calls c(null) on target as a q0_2.
 */
package app.textinput;

import P.a0_2;

import a0.W_2;

import android.os.CancellationSignal;

import g1.M_2;

import y8.q0_2;

public final class CancelCallback implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        int kind = this.kind;
        Object target = this.target;
        W_2 handler;
        switch (kind) {
            case 0:
                handler = (W_2) target;
                if (handler != null) {
                    a0_2 state = handler.d;
                    if (state != null) {
                        state.e(M_2.b);
                    }

                    // d is read again after e runs, so f acts on whatever d holds at that point,
                    // and is skipped if it is null.
                    a0_2 currentState = handler.d;
                    if (currentState != null) {
                        currentState.f(M_2.b);
                    }
                    return;
                }
                // A null handler in kind 0 falls through to break and does nothing.
                break;
            default:
                ((q0_2) target).c(null);
                break;
        }
    }
}
