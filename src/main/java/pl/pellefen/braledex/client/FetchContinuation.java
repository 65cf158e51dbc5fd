/*
 * Holds resume state for BraledexUserClient.getUsersChangedSince: o stores the incoming result,
 * sets the top bit of label and calls that method again with null and this object as its
 * continuation.
 */
package pl.pellefen.braledex.client;

public final class FetchContinuation extends a8.c_2 {
    public int label;
    public final BraledexUserClient client;
    public Object result;

    public FetchContinuation(final BraledexUserClient client, final a8.c_2 continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object o(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.client.getUsersChangedSince(null, this);
    }
}
