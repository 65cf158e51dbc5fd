/*
 * BillingEvent holding a single loading flag, with no equality overrides.
 */
package pl.pellefen.billing;

public final class LoadingEvent implements BillingEvent {
    public final boolean loading;

    public LoadingEvent(boolean loading) {
        this.loading = loading;
    }
}
