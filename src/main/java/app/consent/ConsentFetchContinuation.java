/*
 * Keeps the saved locals (activity, flag, holder, index, supplier) and a state word between calls
 * to ConsentManager.requestConsentUpdate. o records the resumed result, sets the top bit of
 * resumeState and calls that method again with null and false as its first two arguments.
 */
package app.consent;

import android.app.Activity;

public final class ConsentFetchContinuation extends a8.c_2 {

    public Activity activity;
    public boolean flag;
    public G8.a_2 holder;
    public int index;
    public Object result;
    public j8.a_2 supplier;
    public int resumeState;

    public final ConsentManager manager;

    public ConsentFetchContinuation(ConsentManager manager, a8.c_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object o(Object o) {
        this.result = o;
        this.resumeState |= Integer.MIN_VALUE;
        return this.manager.requestConsentUpdate(null, false, this);
    }
}
