// Stand-in for Compose foundation's lazy layout measure scope (a marker type).
package app.billing.ui;

/**
 * What a lazy layout's measure state measures for.
 */
public interface LayoutHost {
}
