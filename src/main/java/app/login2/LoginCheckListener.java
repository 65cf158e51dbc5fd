package app.login2;

import app.session.LoginResult;

/** The screen that the sign-in task hands its result to. */
public interface LoginCheckListener {
    void finishWithResult(LoginResult checkResult);
}
