/*
 * Outcomes of a login attempt, stored in parcels by constant name.
 */
package app.session;

public enum LoginStatus {
    LOGIN_OK,
    LOGIN_FAILED,
    CONNECTION_ERROR,
    THREAD_INTERRUPTION,
    SUDDEN_DISCONNECTION
}
