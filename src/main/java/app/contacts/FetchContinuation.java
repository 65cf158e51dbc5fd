/*
 * Resumption record for ContactNameResolver.fetchLookupValues, keeping its result, label and a
 * HashMap cache between steps.
 */
package app.contacts;

import java.util.HashMap;

public final class FetchContinuation extends a8.c_2 {
    public final ContactNameResolver owner;
    public Object result;
    public int label;
    public HashMap cache;

    public FetchContinuation(final ContactNameResolver resolver, final a8.c_2 completion) {
        super(completion);
        this.owner = resolver;
    }

    @Override
    public final Object o(final Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters fetchLookupValues with this record and two
        // null arguments.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchLookupValues(null, null, this);
    }
}
