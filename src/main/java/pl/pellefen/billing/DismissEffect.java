/*
 * Stateless UiEffect with no fields, offered through the shared instance field.
 */
package pl.pellefen.billing;

public final class DismissEffect implements UiEffect {
    public static final DismissEffect instance = new DismissEffect();
}
