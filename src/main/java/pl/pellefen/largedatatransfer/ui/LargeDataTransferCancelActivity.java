/*
 * Opens only to show CancelDownloadDialog; the dialog is added on first creation, and after
 * recreation the fragment manager restores the existing one instead of adding a second.
 */
package pl.pellefen.largedatatransfer.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import pl.pellefen.ui.AppActivity;

public class LargeDataTransferCancelActivity extends AppActivity {

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);

        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            new CancelDownloadDialog().show(fragmentManager, CancelDownloadDialog.class.getSimpleName());
        }
    }

}
