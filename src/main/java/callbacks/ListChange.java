/*
 * Finishes the held activity on each call, whatever callback object is passed in.
 */
package callbacks;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Back press on the registration screen: leaves the registration.
 */
public final class ListChange implements Function1<Object, Object> {
    public final int kind;
    public final Activity activity;

    public ListChange(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object callback) {
        activity.finish();
        // Returns Unit because the function has no value to give back.
        return Unit.INSTANCE;
    }
}
