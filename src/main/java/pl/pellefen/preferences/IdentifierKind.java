/*
 * Two kinds: PUSH_TOKEN and INSTALLATION_ID.
 */
package pl.pellefen.preferences;

public enum IdentifierKind {

    PUSH_TOKEN,
    INSTALLATION_ID,
}
