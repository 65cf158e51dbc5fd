package pl.pellefen.ggservice;

import app.session.LoginCheckListener;
import app.session.LoginResult;
import pl.pellefen.core.PelleFenApplication;

/**
 * A one-off sign-in of an account that is not the signed-in one, made to hand the server the
 * device's push token (an empty token takes the account's push off this device).
 */
public final class PelleFenSession {
    private final LoginCheckListener listener;

    public PelleFenSession(PelleFenApplication application, String ggNumber, String password) {
        this.listener = new LoginCheckListener(application, ggNumber, password, false, null);
    }

    /** Signs in with the token and waits for the server's answer. */
    public LoginResult login(String token) {
        synchronized (listener) {
            listener.ggClient.mediaKey = token;
            return listener.performCheck();
        }
    }
}
