/*
 * Builds an alert dialog whose message is a string resource formatted with the "showName"
 * argument. It has one button with no listener and one handled by a CheckDialogClickListener,
 * which receives this fragment, the arguments and the name.
 */
package app.chat4;

import android.os.BaseBundle;

import app.roulette.CheckDialogClickListener;
import app.ui2.AlertDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ShowNameDialog extends AlertDialogFragment {

    @Override
    public final void buildDialog() {
        Object[] formatArgs = new Object[1];
        BaseBundle arguments = requireArguments();
        String showName = (String) (formatArgs[0] = arguments.getString("showName"));
        N5.b_2 builder = getAlertDialogBuilder();
        builder.t(2131886466);
        String message = getString(2131886468, formatArgs);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        ((i.e_2) builder.c).f = message;
        builder.o(2131886251, null);
        builder.q(2131886516, new CheckDialogClickListener(this, arguments, showName, 2));
    }
}
