/*
 * Anonymity state of a member, read by Member.getAnonymityValue and set by Member.setAnonymity.
 */
package app.chat5;

public enum Anonymity {
    ANONYMOUS,
    NON_ANONYMOUS,
    UNKNOWN;
}
