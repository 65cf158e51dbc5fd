/*
 * Holds the resumed result and a state word for ConsentManager.needsConsentForm. o stores the
 * result, sets the top bit of resumeState and calls that method on the manager with null and this
 * object.
 */
package app.consent;

public final class ConsentSyncContinuation extends a8.c_2 {

    public Object result;
    public int resumeState;

    public final ConsentManager manager;

    public ConsentSyncContinuation(ConsentManager manager, a8.c_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object o(Object o) {
        this.result = o;
        this.resumeState |= Integer.MIN_VALUE;
        return this.manager.needsConsentForm(null, this);
    }
}
