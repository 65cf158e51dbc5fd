package pl.pellefen.billing;

/**
 * Order matters: getPeriodLabel switches on the ordinal, with SUBSCRIPTION as 0.
 */
public enum ProductType {
    SUBSCRIPTION,
    IN_APP_PRODUCT;
}
