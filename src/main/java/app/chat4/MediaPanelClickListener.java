/*
 * Handles the MediaPanel buttons of a ChatFragment by mode, and each path ends by hiding the panel
 * with animateHide(null). Mode 0 opens the camera. Mode 1 starts photoCaptureLauncher on SDK 33
 * and up, or passes the storage permission to filePickerLauncher below it. Any other mode turns
 * away test devices with a toast, then requests the storage permission or calls pickFiles.
 */
package app.chat4;

import android.app.ActivityManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import I6.u0_2;
import pl.pellefen.chat.ui.MediaPanel;

public final class MediaPanelClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final ChatFragment owner;
    public final MediaPanel panel;

    public MediaPanelClickListener(ChatFragment owner, MediaPanel panel, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.panel = panel;
    }

    @Override
    public final void onClick(View it) {
        switch(mode) {
            case 0:
                this.owner.openCamera();
                int index = MediaPanel.DEFAULT_VALUE;
                this.panel.animateHide(null);
                return;
            case 1:
                // Launchers run only while the fragment is added; the panel is hidden either way.
                if (this.owner.isAdded()) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        this.owner.photoCaptureLauncher.a(u0_2.e(g.d_2.a));
                    } else {
                        this.owner.filePickerLauncher.a("android.permission.READ_EXTERNAL_STORAGE");

                    }
                }

                int index2 = MediaPanel.DEFAULT_VALUE;
                this.panel.animateHide(null);
                return;
            default:
                if (this.owner.isAdded()) {
                    int version;
                    try {
                        // Monkey and test-harness runs throw into the catch right below, which
                        // shows the toast, hides the panel and returns.
                        if (ActivityManager.isUserAMonkey()) {
                            throw new IllegalStateException("User is a monkey");
                        }

                        version = Build.VERSION.SDK_INT;
                        if (ActivityManager.isRunningInUserTestHarness()) {
                            throw new IllegalStateException("Running in user test harness");
                        }
                    } catch (IllegalStateException e) {
                        Toast.makeText(this.owner.requireContext(), "Not available on test device", Toast.LENGTH_SHORT).show();
                        int index3 = MediaPanel.DEFAULT_VALUE;
                        this.panel.animateHide(null);
                        return;
                    }

                    if (this.owner.isAdded()) {
                        // A result of 0 from checkSelfPermission means granted. Example: on SDK 30
                        // without the permission a request with code 4 is made, while on SDK 34
                        // the check is skipped and pickFiles runs.
                        if (version < 33 && ContextCompat.checkSelfPermission(this.owner.A0(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                            String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                            int requestCode = 4;
                            // The answer comes back to the fragment's onRequestPermissionsResult
                            // with request code 4.
                            this.owner.requestPermissions(permissions, requestCode);
                        } else {
                            this.owner.pickFiles();
                        }
                    }

                }

                int index4 = MediaPanel.DEFAULT_VALUE;
                this.panel.animateHide(null);

        }
    }
}
