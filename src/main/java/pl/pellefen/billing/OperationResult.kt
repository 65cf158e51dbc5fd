package pl.pellefen.billing

/** What a premium server call ended with: BillingEvent for the status check, UiEffect for a purchase confirmation. */
interface OperationResult<out T>
