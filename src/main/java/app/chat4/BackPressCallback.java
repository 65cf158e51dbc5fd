/*
 * Forwards a back press to the owning ChatFragment: e casts its argument to r_2, checks it is not
 * null, calls handleBackPressed and returns T7.y_2.a.
 */
package app.chat4;

import c.r_2;
import kotlin.jvm.internal.Intrinsics;

public final class BackPressCallback implements j8.c_2 {

    public final int mode;
    public final ChatFragment owner;

    public BackPressCallback(ChatFragment owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object e(Object it) {

        // Both branches do the same work, so the mode passed to the constructor does not change
        // the outcome.
        switch(mode) {
            case 0:
                r_2 callback = (r_2)it;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                owner.handleBackPressed();
                break;
            default:
                r_2 otherCallback = (r_2)it;
                Intrinsics.checkNotNullParameter(otherCallback, "$this$addCallback");
                owner.handleBackPressed();

        }
        return T7.y_2.a;
    }

}
