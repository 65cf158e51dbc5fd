/*
 * Holds the resumed result and a state word for ConsentManager.shouldShowConsentForm. o stores the
 * result, flags the state and calls that method again with this object.
 */
package app.consent;

public final class ConsentCheckContinuation extends a8.c_2 {

    public Object result;
    public int resumeState;

    public final ConsentManager manager;

    public ConsentCheckContinuation(ConsentManager manager, a8.c_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object o(Object o) {
        this.result = o;
        // ORing with Integer.MIN_VALUE sets bit 31. resumeState turns negative while its lower
        // bits keep their value.
        this.resumeState |= Integer.MIN_VALUE;
        return ConsentManager.shouldShowConsentForm(this.manager, null, this);
    }
}
