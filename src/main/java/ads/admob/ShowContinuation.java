package ads.admob;

import coroutines.ContinuationImpl;

/**
 * The state of a suspended AdUnitController.show call.
 */
public abstract class ShowContinuation extends ContinuationImpl {
    public ShowContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
