/*
 * Three levels: NONE, PRIVACY and MESSAGES_FROM_STRANGERS.
 */
package pl.pellefen.preferences;

public enum StrangerPrivacyLevel {
    NONE,
    PRIVACY,
    MESSAGES_FROM_STRANGERS
}
