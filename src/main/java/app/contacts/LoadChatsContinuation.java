/*
 * Resumption record for AdConsentHolder.submitRequest, keeping its result and label.
 */
package app.contacts;

public final class LoadChatsContinuation extends a8.c_2 {
    public final AdConsentHolder owner;
    public Object result;
    public int label;

    public LoadChatsContinuation(final AdConsentHolder lookupClient, final a8.c_2 completion) {
        super(completion);
        this.owner = lookupClient;
    }

    @Override
    public final Object o(final Object result) {
        this.result = result;
        // Sets label's sign bit, then re-enters submitRequest with zeros, null and itself.
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitRequest(0L, 0, 0, null, this);
    }
}
