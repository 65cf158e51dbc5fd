/*
 * Closes the host screen when invoked; host must be an Activity, or the cast throws
 * ClassCastException.
 */
package callbacks;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The back action of a hosting screen: closes it.
 */
public final class CallbackSwitch implements Function0<Object> {
    public final int kind;
    public final Object host;

    public CallbackSwitch(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Object invoke() {
        ((Activity) host).finish();
        // Unit stands for no result.
        return Unit.INSTANCE;
    }
}
