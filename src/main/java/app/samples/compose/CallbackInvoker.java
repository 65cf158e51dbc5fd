/*
 * Wraps a callback and a message so that a no-argument call to a() hands the message's peek
 * attachment to the callback. The id is stored and switched on, but every branch runs the same
 * steps and returns y_2.a.
 */
package app.samples.compose;

import T7.y_2;

import bubble.BubbleMessage;
import db.Attachment;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackInvoker implements j8.a_2 {
    public final int id;
    public final j8.c_2 callback;
    public final BubbleMessage message;

    /**
     * The id comes last, after the callback and the message. A null callback is accepted and makes
     * a() do nothing.
     */
    public CallbackInvoker(j8.c_2 callback, BubbleMessage bubbleMessage, int i) {
        this.id = i;
        this.callback = callback;
        this.message = bubbleMessage;
    }

    @Override // j8.a_2
    public final Object a() {
        switch (this.id) {
            case 0:
                j8.c_2 callback = this.callback;
                // A null callback skips reading peek altogether, so a message without a peek only
                // fails when a callback is present. In that case checkNotNull throws a
                // NullPointerException before e is called.
                if (callback != null) {
                    Attachment attachment = this.message.peek;
                    Intrinsics.checkNotNull(attachment);
                    callback.e(attachment);
                }
                return y_2.a;
            case 1:
                j8.c_2 callback2 = this.callback;
                if (callback2 != null) {
                    Attachment attachment2 = this.message.peek;
                    Intrinsics.checkNotNull(attachment2);
                    callback2.e(attachment2);
                }
                return y_2.a;
            default:
                j8.c_2 callback3 = this.callback;
                if (callback3 != null) {
                    Attachment attachment3 = this.message.peek;
                    Intrinsics.checkNotNull(attachment3);
                    callback3.e(attachment3);
                }
                return y_2.a;
        }
    }
}
