/*
 * Registration step that records a uin in the session and then moves the flow to RegistrationStep
 * kind 0. mode is fixed by the three-argument constructor and picks two things: the values handed
 * to qt, and whether scheduleConfirmation first backdates the stored phone confirmation time.
 * Writes to persistentFields happen under the LoginSession lock and only while a still matches the
 * session's flowId. The state change that follows runs regardless of that match.
 */
package app.registration;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.qt;

import continuations.AddTextMessageContinuation;


import app.configurator.RemoteConfigurator;
import util.SingletonHolder;

import pl.pellefen.preferences.AppPreferences;

import app.login3.LoginSession;
import app.login3.PersistentFields;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedRegistrationStep extends qt {
    public int mode;

    public DelayedRegistrationStep(long flowId, LoginSession registrator, int i, app.login3.RegistrationStep type) {
        super(flowId, registrator, i, type);
        Intrinsics.checkNotNullParameter(registrator, "registrator");
    }

    public DelayedRegistrationStep(long flowId, LoginSession registrator, int i) {
        // mode 1 passes 8 and MANUAL_CONFIRM_WITH_SMS_TOKEN to qt, and any other value passes 5
        // and CONFIRM_WITH_EMAIL_TOKEN. mode is assigned only after super returns, and the
        // four-argument constructor leaves it at 0.
        this(flowId, registrator, i == 1 ? 8 : 5, i == 1 ? app.login3.RegistrationStep.MANUAL_CONFIRM_WITH_SMS_TOKEN : app.login3.RegistrationStep.CONFIRM_WITH_EMAIL_TOKEN);
        this.mode = i;
    }

    @Override
    public final void b(String str, String str2) {
        // Only the default branch exists, so for every mode this rejects a null token and
        // otherwise does nothing.
        switch (this.mode) {
            default:
                Intrinsics.checkNotNullParameter(str, "token");
                return;
        }
    }

    @Override
    public final void d() {
        LoginSession loginSession = (LoginSession) this.c;
        long j = this.a;
        loginSession.runOnWorker(new AddTextMessageContinuation(13, this), j);
    }

    public void scheduleConfirmation(int i) {
        switch (this.mode) {
            case 0:
                {
                    LoginSession loginSession = (LoginSession) this.c;
                    SingletonHolder lazyValue = RemoteConfigurator.holder;
                    Context appContext = loginSession.appContext;
                    Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                    // The config value is multiplied by 1000. For 86400 the interval becomes
                    // 86,400,000, and the stored time becomes now minus 82,800,000.
                    long interval = ((RemoteConfigurator) lazyValue.getOrCreate(appContext)).getLong("phoneConfirmationInterval") * 1000L;
                    // Backdate the last confirmation so that the next one is due in an hour.
                    long j2 = System.currentTimeMillis() - (interval - 3600000L);
                    SharedPreferences.Editor editor = ((AppPreferences) AppPreferences.factory.getOrCreate(appContext)).prefs.edit();
                    editor.putLong("last_phone_confirmation_time", j2);
                    editor.apply();
                    saveAndContinue(i);
                    return;
                }
            default:
                saveAndContinue(i);
                return;
        }
    }

    public final void saveAndContinue(final int i) {
        final LoginSession loginSession = (LoginSession) this.c;
        final long j = this.a;
        // The uin is written and persisted only while a equals the session's flowId. A missing
        // persistentFields throws instead.
        synchronized (loginSession) {
            PersistentFields persistentFields = loginSession.persistentFields;
            if (persistentFields == null) {
                Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                throw null;
            }
            if (j == persistentFields.flowId) {
                PersistentFields persistentFields2 = loginSession.persistentFields;
                if (persistentFields2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("persistentFields");
                    throw null;
                }
                persistentFields2.uin = i;
                loginSession.persistState(j);
            }
        }
        // The move to RegistrationStep kind 0 happens outside the lock and even when the flowId
        // check failed.
        LoginSession loginSession2 = (LoginSession) this.c;
        long j2 = this.a;
        loginSession2.setState(j2, new RegistrationStep(j2, loginSession2, 0));
    }
}
