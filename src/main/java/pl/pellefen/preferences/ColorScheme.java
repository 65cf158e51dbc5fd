/*
 * Seven color scheme choices, from NONE to SYSTEM.
 */
package pl.pellefen.preferences;

public enum ColorScheme {
    NONE,
    LIGHT,
    DARK,
    BLACK,
    CLASSIC,
    CONTEST,
    SYSTEM
}
