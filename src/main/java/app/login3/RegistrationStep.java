/*
 * Six-valued enum whose ordinals follow declaration order, from START_CREATE_ACCOUNT at 0 to
 * REGISTRATION_DONE at 5.
 */
package app.login3;

public enum RegistrationStep {
    START_CREATE_ACCOUNT,
    FILL_PHONE_NUMBER,
    CONFIRM_WITH_EMAIL_TOKEN,
    MANUAL_CONFIRM_WITH_SMS_TOKEN,
    UPDATE_PROFILE,
    REGISTRATION_DONE;

    RegistrationStep() {
    }
}
