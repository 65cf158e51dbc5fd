/*
 * Holds resume state for BraledexUserClient.getUser, with slots for a response and a uin: o stores
 * the incoming result, sets the top bit of label and calls getUser again with 0 and this object.
 */
package pl.pellefen.braledex.client;

import Rb.N_2;

public final class SearchPersonsContinuation extends a8.c_2 {
    public int label;
    public final BraledexUserClient client;
    public N_2 response;
    public int uin;
    public Object result;

    public SearchPersonsContinuation(final BraledexUserClient client, final a8.c_2 continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object o(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.client.getUser(0, this);
    }
}
