/*
 * Memberless marker implemented by DialogEffect and SnackbarEffect.
 */
package pl.pellefen.billing;

public interface UiEffectMarker {
}
