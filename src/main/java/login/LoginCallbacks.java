package login;

import app.session.LoginResult;

/**
 * Told the result of a sign-in attempt (UiHandler hands it over on the main thread).
 */
public interface LoginCallbacks {
    void onLoginResult(LoginResult result);
}
