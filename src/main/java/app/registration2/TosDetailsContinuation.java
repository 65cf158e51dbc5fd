/*
 * Holds the state of a suspended call to RegistrationTosDetailsActivity.loadFileText. When o is
 * called, it stores the delivered value in result, marks flags, and calls loadFileText again with
 * the same activity and itself.
 */
package app.registration2;

import app.coroutines.BaseContinuation;

import pl.pellefen.registration.ui.RegistrationTosDetailsActivity;

public final class TosDetailsContinuation extends BaseContinuation {
    public Object result;
    public int flags;
    public final RegistrationTosDetailsActivity activity;

    public TosDetailsContinuation(RegistrationTosDetailsActivity activity, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.activity = activity;
    }

    @Override
    public final Object o(Object obj) {
        int i = this.flags;
        this.result = obj;
        // The sign bit marks that the suspended call is being resumed.
        this.flags = i | Integer.MIN_VALUE;
        return RegistrationTosDetailsActivity.loadFileText(this.activity, this);
    }
}
