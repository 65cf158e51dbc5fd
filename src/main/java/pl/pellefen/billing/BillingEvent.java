/*
 * Groups billing results whose OperationResult value type is Boolean, as ErrorEvent and
 * LoadingEvent use.
 */
package pl.pellefen.billing;

public interface BillingEvent extends OperationResult<Boolean> {
}
