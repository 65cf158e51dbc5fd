package pl.pellefen.billing;

/**
 * Billing event reporting an error with a text message.
 */
public final class ErrorEvent implements BillingEvent {
    public final String message;

    public ErrorEvent(String message) {
        k8.j.e(message, "message");
        this.message = message;
    }
}
