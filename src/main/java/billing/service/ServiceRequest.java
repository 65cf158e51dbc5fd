/*
 * Abstract base for billing service callbacks that passes 0 to its superclass.
 */
package billing.service;

public abstract class ServiceRequest extends com.google.android.gms.internal.play_billing.e_2 implements BillingCallback {
    public static final int DEFAULT_CODE = 0;

    protected ServiceRequest() { super(0); }
}
