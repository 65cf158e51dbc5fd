/*
 * Tries to log a stored profile in with the device's GCM registration id, and decides how to try
 * again when that does not settle. Callers start it through the static factories with a profile
 * id, a number index or a delay. onHandleIntent resolves a RestartAction and then applies it.
 * Offline, it enables the connectivity receiver; for every other outcome it disables that
 * receiver, and a login status other than ok or failed also sets an alarm that restarts it with a
 * growing delay. A partial wake lock is held from onCreate to onDestroy.
 */
package pl.pellefen.pushunregister;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.PowerManager;
import android.support.v4.a.ab;
import android.text.TextUtils;

import pl.pellefen.commons.BlobUtils;
import pl.pellefen.commons.NetworkUtils;
import pl.pellefen.core.PelleFenApplication;
import pl.pellefen.base.KeyNames;
import pl.pellefen.ggservice.PelleFenSession;
import app.session.LoginResult;
import pl.pellefen.gcm.GcmHelper;
import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.profiles.ActiveProfile;
import pl.pellefen.profiles.ProfileManager;
import pl.pellefen.profiles.provider.ProfileCursor;
import pl.pellefen.profiles.provider.ProfileUris;

public class PushUnregisterService extends IntentService {

	private static final String logTag = PushUnregisterService.class.getSimpleName();

	/**
	 * Extra keys written by the factory methods and the alarm intent, and read back in
	 * onHandleIntent.
	 */
	private static final String profileIdExtra = KeyNames.key("profileId");
	private static final String ggNumberExtra = KeyNames.key("ggNumber");
	private static final String delayTimeExtra = KeyNames.key("delayTime");

	/**
	 * Keeps the CPU running for as long as this service instance exists, which covers the network
	 * login.
	 */
	private PowerManager.WakeLock wakeLock;

	public PushUnregisterService() {
		super(PushUnregisterService.class.getSimpleName());
	}

	@Override
	public void onCreate() {
		super.onCreate();
		acquireWakeLock();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		releaseWakeLock();
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		ab.a(intent);
		// The action is resolved before it is applied, because applyComponentState reads the
		// profile id that resolveRestartAction may have stored into the intent.
		RestartAction action = resolveRestartAction(intent);
		applyComponentState(intent, action);
	}

	/**
	 * Returns ENABLE_CONNECTIVITY_RECEIVER only when offline. It returns SCHEDULE_SERVICE_START
	 * only for a login status other than LOGIN_OK or LOGIN_FAILED, and DO_NOT_RESTART_SERVICE in
	 * every other case.
	 */
	private RestartAction resolveRestartAction(Intent intent) {
		if (!NetworkUtils.isConnected(this)) {
			return RestartAction.ENABLE_CONNECTIVITY_RECEIVER;
		}

		long profileId = intent.getLongExtra(profileIdExtra, 0L);
		
		// A missing id (0) falls back first to the profile at the index in the ggNumber extra,
		// then to the default profile. Both lookups return -1 when nothing matches, so the <= 0
		// checks catch either case. Example: createIntent with id 0 carries no ggNumber, so index
		// 0 is tried first, then the default.
		if (profileId <= 0L) {
			int ggNumber = intent.getIntExtra(ggNumberExtra, 0);
			profileId = getProfileIdByIndex(ggNumber);
			if (profileId <= 0L) {
				profileId = getDefaultProfileId();
				if (profileId <= 0L) {
					return RestartAction.DO_NOT_RESTART_SERVICE;
				}
			}
			// Stored back so that a scheduled restart reads the resolved id.
			intent.putExtra(profileIdExtra, profileId);
		}

		// With push turned off in preferences, the active profile is skipped, but other profiles
		// still log in.
		if (!AppPreferences.getInstance(this).isPushEnabled()) {
			if (profileId == getActiveProfileId()) {
				return RestartAction.DO_NOT_RESTART_SERVICE;
			}
		}

		// Null when the profile row is missing or its password is empty.
		PelleFenSession session = createSession(profileId);
		if (session == null) {
			return RestartAction.DO_NOT_RESTART_SERVICE;
		}

		String token = GcmHelper.getRegistrationId(getApplication());
		LoginResult result = session.login(token);
		switch (result.checkStatus) {
		case LOGIN_OK:
			return RestartAction.DO_NOT_RESTART_SERVICE;
		case LOGIN_FAILED:
			return RestartAction.DO_NOT_RESTART_SERVICE;
		default:
			return RestartAction.SCHEDULE_SERVICE_START;
		}
	}

	private void applyComponentState(Intent intent, RestartAction action) {
		// The receiver stays enabled only while waiting for a connection. DONT_KILL_APP keeps the
		// app's process running while the component state changes.
		int componentState = (action == RestartAction.ENABLE_CONNECTIVITY_RECEIVER)
				? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
				: PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
		ComponentName connectionReceiver = new ComponentName(this, PushUnregisterConnectivityBroadcastReceiver.class);
		PackageManager pm = getPackageManager();
		pm.setComponentEnabledSetting(connectionReceiver, componentState,
				PackageManager.DONT_KILL_APP);
		if (action == RestartAction.SCHEDULE_SERVICE_START) {
			// Read after resolveRestartAction, so this is the resolved id rather than 0.
			long profileId = intent.getLongExtra(profileIdExtra, 0L);
			scheduleNextStart(intent, profileId);
		}
	}

	private synchronized void acquireWakeLock() {
		PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
		wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, logTag);
		wakeLock.acquire();
	}

	private synchronized void releaseWakeLock() {
		// Checking isHeld avoids releasing a lock that is not held, which a reference-counted
		// WakeLock reports as an error.
		if (wakeLock.isHeld()) {
			wakeLock.release();
		}
	}

	private long getActiveProfileId() {
		ActiveProfile activeProfile = ProfileManager.getInstance(this)
				.getActiveProfile();
		// 0 means there is no usable active profile, so it never matches a resolved id, which is
		// always positive.
		return (activeProfile == null || activeProfile.isDisabled()) ? 0L
				: activeProfile.getProfile().getId();
	}

	private PelleFenSession createSession(long profileId) {
		Uri profileUri = ProfileUris.forProfile(profileId);
		Cursor cursor = getContentResolver().query(profileUri,
				new String[] { "gg_number", "gg_password" },
				null, null, null);
		// Once the cursor is obtained it is closed on every path. The password is stored as a blob
		// and converted to text before the empty check.
		if (cursor != null) {
			try {
				if (!cursor.moveToFirst()) {
					return null;
				}
				int colPos = cursor.getColumnIndexOrThrow("gg_number");
				String ggNumber = cursor.getString(colPos);

				colPos = cursor.getColumnIndexOrThrow("gg_password");
				String password = BlobUtils.toText(cursor.getBlob(colPos));

				if (!TextUtils.isEmpty(password)) {
					return new PelleFenSession((PelleFenApplication) getApplication(),
							ggNumber, password);
				}
			} finally {
				cursor.close();
			}
		}
		return null;
	}

	private long getProfileIdByIndex(int index) {
		ProfileCursor profileCursor = ProfileManager.getInstance(this)
				.getQueries().getByIndex(index);
		try {
			if (!profileCursor.moveToFirst()) {
				// -1 means no matching row; the caller treats any value <= 0 as not found.
				return -1L;
			}
			return profileCursor.getProfileId();
		} finally {
			profileCursor.close();
		}
	}

	private long getDefaultProfileId() {
		ProfileCursor profileCursor = ProfileManager.getInstance(this).getQueries()
				.getDefault();
		try {
			if (!profileCursor.moveToFirst()) {
				return -1L;
			}
			return profileCursor.getProfileId();
		} finally {
			profileCursor.close();
		}
	}

	private void scheduleNextStart(Intent intent, long profileId) {
		// The delay used by the previous attempt, or 0 on the first one. Example: 0 gives 300000
		// ms; that alarm carries 300000, so the next attempt gives 600000, then 1200000.
		long nextStartTimeWindow = intent.getLongExtra(delayTimeExtra, 0L);
		// min. delay between alarms for pushunregister is 5 minutes, longer delays are doubled
		long minAlarmDelay = 300000L;
		long delay = nextStartTimeWindow >= minAlarmDelay ? nextStartTimeWindow * 2L
				: minAlarmDelay;
		scheduleAlarm(profileId, delay);
	}

	private void scheduleAlarm(long profileId, long delay) {
		// Repeats the five-minute floor for any shorter delay that is passed in.
		long minDelay = 300000L;
		if (delay < minDelay) {
			delay = minDelay;
		}
		PendingIntent pendingIntent = createAlarmIntent(this, profileId,
				delay);
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		long now = System.currentTimeMillis();
		long restartDelay = now + delay;
		// An RTC alarm does not wake the device; it is delivered at the next wake-up after the
		// given wall-clock time.
		alarmManager.set(AlarmManager.RTC, restartDelay, pendingIntent);
	}

	private static PendingIntent createAlarmIntent(Context context, long profileId,
			long delay) {
		Intent alarmIntent = new Intent(context, PushUnregisterService.class);
		alarmIntent.putExtra(profileIdExtra, profileId);
		alarmIntent.putExtra(delayTimeExtra, delay);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so a new alarm
		// replaces the earlier one and carries the new extras.
		return PendingIntent.getService(context, 0, alarmIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);
	}

	public static Intent createIntentWithDelay(Context context, long profileId,
			long delay) {
		Intent intent = new Intent(context, PushUnregisterService.class);
		intent.putExtra(profileIdExtra, profileId);
		// A delay of 0 or less is left out, so a later schedule starts from the minimum delay.
		if (delay > 0L) {
			intent.putExtra(delayTimeExtra, delay);
		}
		return intent;
	}

	public static Intent createIntent(Context context, long profileId) {
		return createIntentWithDelay(context, profileId, 0L);
	}

	public static void startWithDelay(Context context, long profileId, long delay) {
		Intent intent = createIntentWithDelay(context, profileId, delay);
		context.startService(intent);
	}

	public static void startUnregister(Context context, long profileId) {
		startWithDelay(context, profileId, 0L);
	}

	public static void startWithGgNumber(Context context, int ggNumber) {
		Intent intent = new Intent(context, PushUnregisterService.class);
		// Only the number index is sent, so the service resolves the profile through that index.
		intent.putExtra(ggNumberExtra, ggNumber);
		context.startService(intent);
	}
}
