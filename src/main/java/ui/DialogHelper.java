package ui;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dialogs.MessageDialogFragment;
import pl.pellefen.R;

/** Message dialogs of the sign-in screens. */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** Shows the message in a dialog with an OK button. */
    public static void showError(FragmentManager manager, String message) {
        MessageDialogFragment fragment = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", null);
        args.putString("message", message);
        fragment.setArguments(args);
        fragment.show(manager, MessageDialogFragment.class.getSimpleName());
    }

    /** With no network connection, says so in a dialog and returns true. */
    public static boolean isOffline(Activity activity) {
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            return false;
        }
        if (activity instanceof FragmentActivity) {
            showError(((FragmentActivity) activity).getSupportFragmentManager(), activity.getString(R.string.registration_no_internet_connection));
        }
        return true;
    }
}
