/*
 * Registration step that passes 13 and MANUAL_CONFIRM_WITH_SMS_TOKEN to qt. b accepts a token
 * once, hands it to the session and moves to DelayedRegistrationStep mode 1. i queues
 * ConversationItem kind 9 on the session worker.
 */
package app.registration;

import com.google.android.gms.internal.ads.qt;


import app.login3.LoginSession;

import conversation.ConversationItem;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneConfirmationStep extends qt {
    public boolean submitted;

    public PhoneConfirmationStep(long flowId, LoginSession registrator) {
        super(flowId, registrator, 13, app.login3.RegistrationStep.MANUAL_CONFIRM_WITH_SMS_TOKEN);
        Intrinsics.checkNotNullParameter(registrator, "registrator");
    }

    @Override
    public final synchronized void b(String token, String str) {
        Intrinsics.checkNotNullParameter(token, "token");
        if (this.submitted) {
            return;
        }
        // submitted is set before the captcha check, so a call rejected for a non-null captcha
        // still makes every later call return at once.
        this.submitted = true;
        if (str != null) {
            throw new IllegalArgumentException("Captcha must be null for phone confirmation");
        }
        LoginSession loginSession = (LoginSession) this.c;
        loginSession.setToken(token, this.a, null);
        long j = this.a;
        loginSession.setState(j, new DelayedRegistrationStep(j, (LoginSession) this.c, 1));
    }

    @Override
    public final void i() {
        LoginSession loginSession = (LoginSession) this.c;
        long j = this.a;
        loginSession.runOnWorker(new ConversationItem(9, loginSession, this), j);
    }
}
