package pl.pellefen.billing;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.R;

import pl.pellefen.preferences.PreferencesStore;

import base.BaseFragment;

import connection.ConnectionManager;
import connection.ContactItem;

/**
 * Shows that a subscription is active, with its end time when one is stored for the current
 * contact.
 */
public final class BillingSubscriptionActiveFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        String string;
        Intrinsics.checkNotNullParameter(view, "view");
        Context contextRequireContext = requireContext();
        // Lazily creates the shared connection manager
        if (ConnectionManager.instance == null) {
            synchronized (ConnectionManager.class) {
                if (ConnectionManager.instance == null) {
                    ConnectionManager.instance = new ConnectionManager(contextRequireContext);
                }
            }
        }
        ConnectionManager connectionManager = ConnectionManager.instance;
        Intrinsics.checkNotNull(connectionManager);
        ContactItem currentContact = connectionManager.getCurrentContact();
        long j = 0;
        if (currentContact != null) {
            // The end time is stored per contact id. 0 means nothing is stored, and that is also
            // the result when there is no current contact.
            long j2 = ((PreferencesStore) PreferencesStore.factory.get(contextRequireContext)).getLong("gg_subscription_check_end_time_" + currentContact.id, 0L);
            if (j2 > 0) {
                j = j2;
            }
        }
        TextView textView = (TextView) view.findViewById(R.id.text_view_2);
        // formatDateTime takes milliseconds since the epoch, so the stored value must use that
        // unit. Without a positive value, the text without a date is shown.
        if (j > 0) {
            string = getString(R.string.subscription_active_expires_on, DateUtils.formatDateTime(contextRequireContext, j, 21));
        } else {
            string = getString(R.string.subscription_active);
        }
        textView.setText(string);
        View viewFindViewById = view.findViewById(R.id.button);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        viewFindViewById.setOnClickListener(new listeners.ClickListener(7, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(R.layout.fragment_billing_subscription_active, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
        return viewInflate;
    }
}
