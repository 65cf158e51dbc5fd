package app.registration;

import android.content.Context;

import app.login3.LoginSession;

import com.google.android.gms.internal.ads.qt;

/** The registration flow's shared session as the captcha view and the phone and done steps reach it. */
public final class RegistrationService {
    public static final Holder holder = new Holder();

    public final LoginSession session;

    public RegistrationService(LoginSession session) {
        this.session = session;
    }

    public static final class Holder {
        public Object get(Context context) {
            return new RegistrationService((LoginSession) LoginSession.DEFAULT_CONFIG.get(context));
        }
    }

    /** A new captcha image address, so the view loads a fresh picture. */
    public void refreshCaptcha() {
        session.createFlowUri();
    }

    /** The flow's current state, which takes the user's actions. */
    public qt api() {
        return session.getState();
    }
}
