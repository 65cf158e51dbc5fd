package app.billing.ui;

/**
 * What a lazy layout's measure state measures for.
 */
public interface LayoutHost {
}
