package app.chat5;

/**
 * Returned by Member.getType. Declaration order fixes each constant's ordinal.
 */
public enum IdentifierType {
    GG_NUMBER,
    MSIDN;
}
