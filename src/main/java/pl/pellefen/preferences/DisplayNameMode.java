/*
 * Three modes: FULL, SHORT or NONE.
 */
package pl.pellefen.preferences;

public enum DisplayNameMode {
    FULL,
    SHORT,
    NONE
}
