/*
 * Shows one received message from the hosting activity's intent extras, each part in its own
 * TextView. The sender is formatted into a string resource, the time becomes a date-time string,
 * and the message text is shown as it is.
 */
package pl.pellefen.sms.ui;

import fragments.BaseFragment;

import dates.DateFormatter;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;


public final class SmsFragment extends BaseFragment {

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container.
        View inflate = layoutInflater.inflate(2131493149, viewGroup, false);
        Object[] formatArgs = new Object[1];
        BaseBundle extras = requireActivity().getIntent().getExtras();
        // Throws if the activity was started without extras.
        Intrinsics.checkNotNull(extras);
        // A missing sender leaves null in the format arguments.
        formatArgs[0] = extras.getString("sender");
        // A missing time reads as 0.
        long time = extras.getLong("time");
        String formatDateTime = DateFormatter.formatDateTime(requireContext(), time, true);
        String string = extras.getString("text");
        View findViewById = inflate.findViewById(2131297240);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ((TextView) findViewById).setText(getString(2131886467, formatArgs));
        View findViewById2 = inflate.findViewById(2131297239);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        ((TextView) findViewById2).setText(formatDateTime);
        View findViewById3 = inflate.findViewById(2131297241);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        ((TextView) findViewById3).setText(string);
        return inflate;
    }
}
