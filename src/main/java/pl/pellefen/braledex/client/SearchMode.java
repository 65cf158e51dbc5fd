/*
 * Lists the two search kinds, nickname and name with surname, numbered 1 and 2.
 */
package pl.pellefen.braledex.client;

public enum SearchMode {
    NICKNAME(1),
    NAME_AND_SURNAME(2);

    private SearchMode(final int value) {
    }
}
