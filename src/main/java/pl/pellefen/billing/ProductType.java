package pl.pellefen.billing;

/**
 * Order matters: formatPeriod switches on the ordinal, with SUBSCRIPTION as 0.
 */
public enum ProductType {
    SUBSCRIPTION,
    IN_APP_PRODUCT;
}
