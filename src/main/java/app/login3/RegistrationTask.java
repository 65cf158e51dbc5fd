/*
 * Runnable that checks a LoginSession's fields, chosen by mode, and does nothing beyond these
 * checks.
 */
package app.login3;

import kotlin.jvm.internal.Intrinsics;
import state.StateFactory;

public final class RegistrationTask implements Runnable {
    public final int mode;
    public final LoginSession presenter;

    public RegistrationTask(LoginSession presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
            {
                LoginSession current = presenter;
                // Only checks that the presenter's state is set
                StateFactory factory = current.appConfig;
                // Throws if the session's appContext is null.
                Intrinsics.checkNotNullExpressionValue(current.appContext, "appContext");
                // getClass() dereferences appConfig, so a null factory throws NullPointerException
                // here.
                factory.getClass();
                break;
            }
            // Any mode other than 0 also requires persistentFields to be set and throws the
            // uninitialised-property error otherwise.
            default:
            {
                LoginSession current = presenter;
                StateFactory factory = current.appConfig;
                Intrinsics.checkNotNullExpressionValue(current.appContext, "appContext");
                if (current.persistentFields == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                    throw null;
                }
                factory.getClass();
            }
        }
    }
}
