/*
 * Bound reference to the manager's onContactChanged, installed as a contact's changeListener.
 * Calling it with a contact, a changed property and a continuation runs a kind-1
 * ContactChangeCoroutine on the manager's dispatcher.
 */
package notifications;

import app.util2.AppUtils;
import T7.Unit;
import Y7.Continuation;
import Z7.CoroutineSingletons;

public final class ContactChangeCallable extends k8.h_2 implements j8.f_2 {
    @Override
    public final Object c(Object arg1, Object arg2, Object arg3) {
        NotificationContact p0 = (NotificationContact) arg1;
        ContactProperty p1 = (ContactProperty) arg2;
        Continuation p2 = (Continuation) arg3;
        MessageNotificationManager messageNotificationManager = (MessageNotificationManager) this.b;
        Object ensureContextThenRun = AppUtils.ensureContextThenRun(messageNotificationManager.dispatcher, (kotlin.jvm.functions.Function2) (scope, cont) -> new ContactChangeCoroutine(p0, p1, messageNotificationManager, null).invoke(cont), p2);
        // The suspended marker is passed through so the caller suspends too; any other result
        // becomes Unit.
        return ensureContextThenRun == CoroutineSingletons.COROUTINE_SUSPENDED ? ensureContextThenRun : Unit.INSTANCE;
    }

    public ContactChangeCallable(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2, i3);
    }
}
