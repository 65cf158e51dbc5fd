/*
 * Fetches the push registration token in a background IntentService and hands a changed token to
 * the app's service for the logged-in profile. Each run compares the stored registration id before
 * and after the fetch. A failed fetch, an offline device or an empty id reschedules the service
 * through AlarmManager with a doubling delay. The delay travels in the 'delayTime' extra of the
 * alarm's intent, so each retry knows the previous wait. An intent with
 * 'cancelSceduledServiceStart' set cancels the pending alarm instead.
 */
package pl.pellefen.gcm;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.io.IOException;

import pl.pellefen.commons.NetworkUtils;
import pl.pellefen.ggservice.GgServiceCommands;
import pl.pellefen.profiles.ActiveProfile;
import pl.pellefen.profiles.Profile;
import pl.pellefen.profiles.ProfileManager;

public class GcmRegisterService extends IntentService {

  private static final String TAG = GcmRegisterService.class.getSimpleName();

  public GcmRegisterService() {
    super(GcmRegisterService.class.getSimpleName());
    // Intents are delivered again if the process dies while one is being handled, so a
    // registration check is not lost.
    setIntentRedelivery(true);
  }

  @Override
  protected void onHandleIntent(final Intent intent) {
    if (intent.getBooleanExtra("cancelSceduledServiceStart", false)) {
      cancelDelayedStart();
    } else {
      checkRegistration(intent);
    }
  }

  private void cancelDelayedStart() {
    AlarmManager alarmManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
    // The extras differ from the scheduled intent, but PendingIntent matching ignores extras, so
    // this matches the alarm set by scheduleAlarm and cancels it.
    PendingIntent pendingIntent = createPendingIntent(this, 0);
    alarmManager.cancel(pendingIntent);
  }

  private void checkRegistration(final Intent intent) {
    // Read before fetching so that a changed id can be detected afterwards.
    final String registerationId = GcmHelper.getRegistrationId(this);
    boolean success = false;

    if (NetworkUtils.isOnline(this)) {
      try {
        success = GcmHelper.fetchToken(this);
      } catch (IOException ex) {
        /*ignore*/
      }
    }

    if (success) {
      final String reregisterationId = GcmHelper.getRegistrationId(this);

      if (!TextUtils.isEmpty(reregisterationId)) {

        final boolean isIdTheSame = reregisterationId.equals(registerationId);

        if (!isIdTheSame) {
          sendRegistrationId(this, reregisterationId);
        }

      } else {
        scheduleRetry(intent);
      }
    } else {
      scheduleRetry(intent);
    }
  }

  /**
   * The first failure waits 30 s, and each later retry doubles the delay the previous alarm
   * carried: 0 becomes 30000, then 60000, 120000 and so on.
   */
  private void scheduleRetry(final Intent intent) {
    long delayTime = intent.getLongExtra("delayTime", 0);
    long defaultPeriod = DateUtils.SECOND_IN_MILLIS * 30;

    if (delayTime >= defaultPeriod) {
      delayTime *= 2; //exponential backoff
    } else {
      delayTime = defaultPeriod;
    }

    scheduleAlarm(delayTime);
  }

  private void scheduleAlarm(long delayTime) {
    long defaultPeriod = DateUtils.SECOND_IN_MILLIS * 30; // shouldn't be less than 30 sec!
    if (delayTime < defaultPeriod) {
      delayTime = defaultPeriod;
    }

    final Context context = this;
    final PendingIntent pendingIntent = createPendingIntent(context, delayTime);
    final AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

    final long triggerTime = System.currentTimeMillis() + delayTime;

    alarmManager.set(AlarmManager.RTC, triggerTime, pendingIntent);
  }

  private static PendingIntent createPendingIntent(final Context context, long delayTime) {
    Intent intent = new Intent(context, GcmRegisterService.class);
    intent.putExtra("delayTime", delayTime);
    // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent for this service,
    // replacing its delayTime extra with the latest value.
    return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  static void sendRegistrationId(final Context context, final String reregisterationId) {
    final ProfileManager profileManager = ProfileManager.get(context);
    final ActiveProfile activeProfile = profileManager.getActiveProfile();
    // Without an active, set and logged-in profile the new id is not sent anywhere.
    final Profile profile = activeProfile != null && !activeProfile.isUnset() ? activeProfile.getProfile() : null;
    if (profile != null && profile.isLoggedIn()) {
      Intent intent = GgServiceCommands.createIntent(context, profile);
      intent.putExtra("pushId", reregisterationId);
      context.startService(intent);
    }
  }

  public static void startWithDelay(Context context, long delayTime) {
    Intent intent = new Intent(context, GcmRegisterService.class);
    if (delayTime > 0) {
      intent.putExtra("delayTime", delayTime);
    }
    context.startService(intent);
  }

  public static void start(Context context) {
    startWithDelay(context, 0);
  }

}
