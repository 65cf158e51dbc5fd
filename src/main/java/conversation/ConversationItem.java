package conversation;

import com.google.android.gms.internal.ads.qt;

import accounts.DeviceResponse;
import app.login3.LoginSession;
import app.registration.PhoneConfirmationStep;
import app.registration.RegistrationStep;
import continuations.AddTextMessageContinuation;
import errors.LoginException;

/**
 * A registration request run on the session's worker: kind 7 sends the phone number (then the
 * SMS code is awaited), kind 8 registers the device with the account data and applies the answer,
 * kind 9 sends the SMS code again. A refused request goes back to the step that takes the input.
 */
public final class ConversationItem implements Runnable {
    public final int kind;
    public final LoginSession session;
    public final qt step;

    public ConversationItem(int kind, LoginSession session, qt step) {
        this.kind = kind;
        this.session = session;
        this.step = step;
    }

    @Override
    public void run() {
        long flowId = step.a;
        switch (kind) {
            case 7:
                try {
                    session.sendFlowRequest(flowId);
                    session.setState(flowId, new PhoneConfirmationStep(flowId, session));
                } catch (LoginException e) {
                    session.setState(flowId, new RegistrationStep(flowId, session, 3));
                    AddTextMessageContinuation.publishError(session, e, flowId);
                }
                return;
            case 8:
                try {
                    DeviceResponse response = session.registerDevice(flowId);
                    ((RegistrationStep) step).onAutofillResult(response);
                } catch (LoginException e) {
                    session.setState(flowId, new RegistrationStep(flowId, session, 4));
                    AddTextMessageContinuation.publishError(session, e, flowId);
                }
                return;
            default:
                AddTextMessageContinuation.resendToken(session, flowId);
        }
    }
}
