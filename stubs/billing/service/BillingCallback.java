// Stands in for the callback interface a Play Core service answers a request through.
package billing.service;

public interface BillingCallback extends android.os.IInterface {
}
