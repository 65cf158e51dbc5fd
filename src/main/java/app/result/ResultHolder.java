/*
 * Carries one RegistrationStep value; null is accepted because no check is made.
 */
package app.result;

import app.login3.RegistrationStep;

public final class ResultHolder {

    public final RegistrationStep step;

    public ResultHolder(RegistrationStep value) {
        this.step = value;
    }
}
