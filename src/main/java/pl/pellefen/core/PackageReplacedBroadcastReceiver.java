package pl.pellefen.core;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import pl.pellefen.gcm.GcmRegisterService;

/**
 * Receiver is invoked after application update and renews the GCM registration
 * through {@link GcmRegisterService}.<br>
 * <b>On API level 12 and higher it only disables itself.</b>
 */
public class PackageReplacedBroadcastReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		// On API 12 and higher the receiver disables itself for later broadcasts. DONT_KILL_APP
		// keeps the running process alive while the component state changes.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1)
		{
			ComponentName receiver = new ComponentName(context, PackageReplacedBroadcastReceiver.class);
			PackageManager pm = context.getPackageManager();
			pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
		}else if(Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())){
			// The data URI carries the replaced package name as its scheme-specific part. Only
			// this app's own update restarts GCM registration.
			String dataSchemeSpecificPart = intent.getData().getSchemeSpecificPart();
			if("pl.pellefen".equals(dataSchemeSpecificPart)){
				GcmRegisterService.start(context);
			}
		}
	}
}
