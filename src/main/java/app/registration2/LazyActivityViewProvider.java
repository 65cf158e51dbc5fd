/*
 * Supplies an object tied to a registration activity when a() is called. The kind chosen at
 * construction decides between two objects: the activity's progress bar, looked up by id on each
 * call, or the LoginSession that LoginSession.DEFAULT_CONFIG returns for that activity.
 */
package app.registration2;

import app.login3.LoginSession;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import i.j;

import pl.pellefen.registration.ui.RegistrationActivity;

public final class LazyActivityViewProvider implements j8.a_2 {
    public final int kind;
    public final RegistrationActivity activity;

    public LazyActivityViewProvider(RegistrationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Kind 0 supplies the progress bar view, any other kind the registration session.
    @Override
    public final Object a() {
        int kind = this.kind;
        j activity = this.activity;
        switch (kind) {
            case 0:
                int flags = RegistrationActivity.$stable;
                return (SmoothProgressBar) activity.findViewById(2131297002);
            default:
                int flags2 = RegistrationActivity.$stable;
                return (LoginSession) LoginSession.DEFAULT_CONFIG.get(activity);
        }
    }
}
