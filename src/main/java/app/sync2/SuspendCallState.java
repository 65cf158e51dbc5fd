/*
 * Continuation state for BoundsRequester.request. It keeps the owner, the resume label, fields for
 * values held across suspension, and the FloatRect result. Resuming it stores the incoming value,
 * sets the label's sign bit and re-enters request with this same state object.
 */
package app.sync2;

import app.coroutine.BaseContinuation;
import geometry.FloatRect;

public final class SuspendCallState extends BaseContinuation {
    public int label;
    public final BoundsRequester owner;
    public Object spilledObject;
    public Object[] spilledValues;
    public int spilledCount;
    public int spilledIndex;
    public FloatRect result;

    public SuspendCallState(BoundsRequester owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.spilledObject = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.request(null, this);
    }
}
