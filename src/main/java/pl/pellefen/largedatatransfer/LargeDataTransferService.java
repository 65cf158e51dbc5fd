/*
 * Downloads each game's archive in the background while a progress notification with id 9 counts
 * games from 0 to the number of game types. The notification and a receiver for
 * DataTransfer.ACTION_PROGRESS live from onCreate to onDestroy, while the downloads run on the
 * IntentService worker thread. An archive is fetched only when preferences don't already mark that
 * game as downloaded under the archive name currently in the config, so a new archive name
 * triggers a fresh download. When the loop finishes, an ACTION_COMPLETED broadcast limited to this
 * package reports whether every attempted download succeeded.
 */
package pl.pellefen.largedatatransfer;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;
import android.support.v4.app.bk;

import pl.pellefen.R;
import pl.pellefen.commons.broadcast.ReceiverRegistry;
import pl.pellefen.config.ConfigStore;
import pl.pellefen.games.GameType;
import pl.pellefen.games.commons.GameResources;
import pl.pellefen.largedatatransfer.ui.LargeDataTransferCancelActivity;
import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.profiles.Profile;
import pl.pellefen.profiles.ProfileManager;

public class LargeDataTransferService extends IntentService {

  private final static String TAG = LargeDataTransferService.class.getSimpleName();

  private final BroadcastReceiver downloadReceiver = new DownloadReceiver(this);
  private final int gameCount = GameType.values().length;
  private NotificationManager notificationManager;
  private bk notificationBuilder;
  /**
   * Volatile so that a value written on another thread is seen by the loop, which checks it before
   * each game and returns without the completion broadcast.
   */
  volatile boolean cancelled;

  public LargeDataTransferService() {
    super(LargeDataTransferService.class.getSimpleName());
  }

  @Override
  public void onCreate() {
    super.onCreate();

    this.notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    showNotification();

    ReceiverRegistry.register(this, downloadReceiver, new IntentFilter(DataTransfer.ACTION_PROGRESS));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    ReceiverRegistry.unregister(this, downloadReceiver);

    notificationManager.cancel(9);
  }

  private void showNotification() {
    this.notificationBuilder = new bk(this.getApplicationContext());

    final String downloadInfo = getString(R.string.large_data_transfer_notification_bar_info_download);

    notificationBuilder.a(android.R.drawable.stat_sys_download);
    notificationBuilder.a(true);

    final Intent intent = new Intent(getApplicationContext(), LargeDataTransferCancelActivity.class);
    // Pending intent for LargeDataTransferCancelActivity, passed to notificationBuilder.
    final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
    notificationBuilder.a(pendingIntent);

    notificationBuilder.a(getString(R.string.app_name));
    notificationBuilder.b(downloadInfo);
    notificationBuilder.a(gameCount, 0, false);

    this.notificationManager.notify(9, notificationBuilder.a());
  }

  @Override
  protected void onHandleIntent(final Intent intent) {
    try {
      // If the priority can't be changed, the downloads still run at the default priority.
      Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    } catch (IllegalArgumentException | SecurityException ex) {
      /*ignore*/
    }

    final Profile profile = ProfileManager.get(this).getCurrentProfile();

    if(profile != null && profile.isLoggedIn()) {
      final AppPreferences appPreferences = AppPreferences.get(this);
      boolean isSuccess = true;
      int progressCounter = 0;

      for (GameType gameType : GameType.values()) {
        if (cancelled) {
          return;
        }

        ConfigStore config = ConfigStore.get(this);
        String dbArchiveName = config.getString(GameResources.getArchiveName(gameType));

        if (!appPreferences.isDownloaded(gameType, dbArchiveName)) {
          final String archiveUrl = config.getString(GameResources.getUrlKey(gameType));
          final boolean downloadSucceed = GameResources.download(this, archiveUrl);

          if (downloadSucceed) {
            appPreferences.markDownloaded(gameType, dbArchiveName);
          } else {
            // A failed game isn't marked, so it is tried again on the next run, and the loop
            // continues with the other games.
            isSuccess = false;
          }
        }

        // Progress counts every game checked, whether downloaded or not: with three games and the
        // second failing, it still goes 1, 2, 3 and the broadcast carries false.
        notificationBuilder.a(gameCount, ++progressCounter, false);
        notificationManager.notify(9, notificationBuilder.a());
      }

      Intent downloadCompletedIntent = new Intent(DataTransfer.ACTION_COMPLETED);
      downloadCompletedIntent.setPackage(getPackageName());
      downloadCompletedIntent.putExtra("gamesArchiveDownloadSucceed", isSuccess);
      sendBroadcast(downloadCompletedIntent);
    }
  }
}
