/*
 * Checks the receiver registered for the app's own package-replaced broadcast. The test resolves
 * the receiver through the package manager, as the system would from the manifest filter. It calls
 * onReceive directly and checks that the receiver's enabled state goes from default to disabled.
 */
package pl.pellefen.core;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;

@RunWith(StartTest.Runner.class)
public class PackageReplacedBroadcastReceiverTest {
    /** The app's update broadcast finds the receiver through its manifest filter; the receiver turns itself off. */
    @Test
    public void updateBroadcastDisablesTheReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // The data URI names this app's package, so only a filter for its own replacement matches.
        Intent updated = new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:" + app.getPackageName()));
        List<ResolveInfo> found = pm.queryBroadcastReceivers(updated, 0);
        // Exactly one receiver must match; found.get(0) below depends on that.
        assertEquals(1, found.size());
        String name = found.get(0).activityInfo.name;
        ComponentName receiver = new ComponentName(app, name);
        // The default state means the manifest value has not been overridden yet.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getComponentEnabledSetting(receiver));

        ((BroadcastReceiver) Class.forName(name).getConstructor().newInstance()).onReceive(app, updated);
        // The disabled state persists in the package manager, so the system would no longer
        // deliver this broadcast to the receiver.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(receiver));
    }
}
