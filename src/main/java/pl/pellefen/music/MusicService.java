/*
 * Plays a playlist of music file items as an Android service, downloading tracks that aren't
 * cached and keeping a foreground notification while playing. The running instance is published
 * through a static field, and callbacks registered before it exists are called once it is created.
 * The playback state, the playlist and currentIndex together drive navigation, prefetching and
 * listener notifications. Selecting an item recomputes currentIndex, prefetches upcoming tracks
 * and notifies listeners, while an item missing from the playlist stops playback. setFileProvider
 * must be called before play or prefetching, since both read from the provider. Phone state,
 * headset and other receivers are registered in onCreate and removed in onDestroy.
 */
package pl.pellefen.music;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.app.bk;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.format.DateUtils;

import de.greenrobot.event.EventBus;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import pl.pellefen.R;
import pl.pellefen.base.KeyNames;
import pl.pellefen.commons.intents.BroadcastRegistry;
import pl.pellefen.commons.intents.PendingIntentFactory;
import pl.pellefen.commons.broadcast.ReceiverRegistry;
import pl.pellefen.edisc.DownloadSource;
import pl.pellefen.edisc.EdiscIntents;
import pl.pellefen.edisc.FileItem;
import pl.pellefen.edisc.FileProvider;
import pl.pellefen.edisc.MusicMetadata;
import pl.pellefen.edisc.ProgressListener;
import pl.pellefen.events.StopPlaybackEvent;

public class MusicService extends Service {

  private static final String TAG = MusicService.class.getSimpleName();

  /**
   * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever the service
   * isn't created.
   */
  protected static MusicService instance;

  public static final String ACTION_PLAY = KeyNames.get("MUSIC_PLAY");
  public static final String ACTION_STOP = KeyNames.get("MUSIC_STOP");

  /**
   * Callbacks waiting for the service; each is called once by notifyCallbacks and then removed.
   */
  protected static final Set<MusicServiceCallback> pendingCallbacks = new HashSet<>();
  protected final IBinder binder = new Binder();

  protected PlaybackState state = PlaybackState.STOPPED;
  protected List<FileItem> playlist = new ArrayList<>(0);
  protected List<FileItem> originalPlaylist = new ArrayList<>(0);
  /**
   * -1 means no item is selected; otherwise it is the position of currentFile in playlist.
   */
  protected int currentIndex = -1;

  protected RepeatMode repeatMode;
  protected boolean shuffle;

  protected FileProvider fileProvider;
  protected TelephonyManager telephonyManager;

  protected FileItem currentFile, nextFile;

  protected final Player player = new Player();
  protected final PlayerListener playerListener = new MusicPlayerListener(this);
  protected final ProgressListener fileListener = new MusicProgressListener(this);

  protected final PhoneStateListener phoneListener = new PhoneCallListener(this);
  protected final MediaReceiver mediaReceiver = new MediaReceiver(this);
  protected final HeadsetReceiver headsetReceiver = new HeadsetReceiver(this);

  public static MusicService getInstance() {
    return MusicService.instance;
  }

  protected static void setInstance(final MusicService instance) {
    if (MusicService.instance != null) {
    }
    MusicService.instance = instance;
    notifyCallbacks();
  }

  /**
   * Only queues the callback: one registered while the service already runs is called at the next
   * notifyCallbacks, which setInstance triggers on creation.
   */
  public static synchronized void registerCallback(final MusicServiceCallback callback) {
    pendingCallbacks.add(callback);
  }

  /**
   * Passes the current instance, which is null if this is called while the service isn't running.
   */
  public static synchronized void notifyCallbacks() {
    for (final MusicServiceCallback callback : pendingCallbacks) {
      callback.onServiceReady(getInstance());
    }
    pendingCallbacks.clear();
  }

  /**
   * Exact, case-sensitive match, so 'MP3' is not treated as mp3; a null extension yields false.
   */
  public static boolean isMp3(final FileItem file) {
    return "mp3".equals(file.getExtension());
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // The instance is published before listeners and receivers are registered, so queued callbacks
    // run while onCreate is still in progress.
    setInstance(this);

    telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

    if (telephonyManager != null) {
      telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    player.setListener(playerListener);
    EventBus.getDefault().register(this);
    BroadcastRegistry.register(this, mediaReceiver);
    ReceiverRegistry.register(this, headsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cleared before teardown so getInstance stops returning a service that is shutting down.
    instance = null;

    if (telephonyManager != null) {
      telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
    }

    player.release();
    EventBus.getDefault().unregister(this);
    BroadcastRegistry.unregister(this, mediaReceiver);
    ReceiverRegistry.unregister(this, headsetReceiver);

    stop();
  }

  @Override
  public int onStartCommand(final Intent intent, final int flags, final int startId) {
    final String action = intent != null ? intent.getAction() : null;

    // A null intent, as on a sticky restart, or one without an action only removes the foreground
    // state and keeps the service sticky.
    if (action == null) {
      stopForeground(true);
      return START_STICKY;
    }

    if (ACTION_PLAY.equals(action)) {
      player.start();
      return START_STICKY;
    }

    return super.onStartCommand(intent, flags, startId);
  }

  @Override
  public IBinder onBind(final Intent intent) {
    return binder;
  }

  public void setFileProvider(final FileProvider fileProvider) {
    this.fileProvider = fileProvider;
    // Registers fileListener on the provider so that download progress is reported to it.
    this.fileProvider.addProgressListener(fileListener);
  }

  protected void setCurrentFile(final FileItem currentFile) {
    this.currentFile = currentFile;

    // If the file is not in the playlist, selectItem calls stop(), which clears currentFile again.
    selectItem(this.currentFile);

    // The notification is refreshed only while already playing.
    if (isPlaying()) {
      showNotification();
    }
  }

  public FileItem getCurrentFile() {
    return currentFile;
  }

  public void setNextFile(final FileItem nextFile) {
    this.nextFile = nextFile;
  }

  public FileItem getNextFile() {
    return nextFile;
  }

  public String getTrackTitle() {
    if (currentFile == null) {
      return null;
    }

    final StringBuilder sb = new StringBuilder();
    final MusicMetadata metadata = currentFile.getMusicMetadata();

    if (metadata != null) {
      appendPart(sb, metadata.title);
      appendPart(sb, metadata.artist);
    }

    // Without metadata, or with both title and artist null, the file name is used; title 'Song'
    // and artist 'Band' give 'Song - Band', and an artist alone gives 'Band'.
    if (sb.length() == 0) {
      sb.append(currentFile.getFileName());
    }

    return sb.toString();
  }

  protected void appendPart(final StringBuilder sb, final String part) {
    if (part == null) {
      return;
    }

    if (sb.length() > 0) {
      sb.append(" - ");
    }

    sb.append(part);
  }

  public Integer getPosition() {
    return player != null ? player.getCurrentPosition() : null;
  }

  public String getPositionText() {
    final Integer position = getPosition();
    return position == null ? null : formatTime(position);
  }

  public Integer getDuration() {
    return player != null ? player.getDuration() : null;
  }

  public String getDurationText() {
    final Integer duration = getDuration();
    return duration == null ? null : formatTime(duration);
  }

  protected String formatTime(final Integer time) {
    // Truncates to whole seconds: 185999 ms becomes 185 s, shown as three minutes five seconds.
    return DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(time));
  }

  public void setPlaylist(final List<FileItem> playlist) {
    // The list is kept as given, not copied; with shuffle on, shufflePlaylist reorders this same
    // list.
    this.playlist = playlist;

    if (isShuffle()) {
      shufflePlaylist();
    }

    // Re-selecting recomputes currentIndex for the new list, and stops playback if the current
    // file is no longer in it.
    if (currentFile != null) {
      selectItem(currentFile);
    }
  }

  protected void updatePlayback() {
    // Prefetch does nothing while stopped or preparing, so only the track-change notification runs
    // in those states.
    prefetch();
    notifyTrackChanged();
  }

  protected void selectItem(final FileItem file) {
    final int index = playlist.indexOf(file);
    if (index == -1) {
      stop();
    } else {
      currentIndex = index;
      updatePlayback();
    }
  }

  public RepeatMode getRepeatMode() {
    return repeatMode;
  }

  public boolean isRepeatAll() {
    return repeatMode == RepeatMode.REPEAT;
  }

  public boolean isRepeatOne() {
    return repeatMode == RepeatMode.REPEAT_ONE;
  }

  public void setRepeatMode(final RepeatMode repeatMode) {
    if (this.repeatMode != repeatMode) {
      this.repeatMode = repeatMode;
      // REPEAT_ONE is done by the player looping the current track; the other modes are handled by
      // hasNextIndex.
      if (isRepeatOne()) {
        player.setLooping(true);
      } else {
        player.setLooping(false);
      }
      // Prefetching is re-run because whether a next track exists depends on the mode.
      updatePlayback();
    }
  }

  public void cycleRepeatMode() {
    final RepeatMode[] modes = RepeatMode.values();

    // No mode set counts as NONE. Modes go in declaration order and wrap: with three modes,
    // ordinal 2 goes to 0.
    int index = (repeatMode == null ? RepeatMode.NONE : repeatMode).ordinal() + 1;
    index = index % modes.length;

    setRepeatMode(modes[index]);
  }

  public boolean isShuffle() {
    return shuffle;
  }

  public void setShuffle(final boolean shuffle) {
    if (this.shuffle != shuffle) {
      this.shuffle = shuffle;

      if (shuffle) {
        shufflePlaylist();
      } else {
        // Restores the order saved by the last shufflePlaylist call.
        playlist = originalPlaylist;
      }

      // Recomputes currentIndex, since the current file has moved in the reordered list.
      selectItem(currentFile);
    }
  }

  protected void shufflePlaylist() {

    // The pre-shuffle order is copied before the list is changed; [A, B, C, D] with C current
    // becomes C followed by A, B and D in random order, so currentIndex ends at 0.
    originalPlaylist = new ArrayList<>(playlist);
    playlist.remove(currentFile);

    Collections.shuffle(playlist);

    if (currentFile != null) {
      playlist.add(0, currentFile);
    }
  }

  public void play(final FileItem file) {
    final File data = fileProvider.getFile(file);

    // A cached file goes straight to the player; otherwise the player is stopped, the foreground
    // notification removed, the state set to PREPARING and a download requested.
    if (isCached(file, data)) {
      player.setDataSource(data.getAbsolutePath());
    } else {
      player.stop();
      stopForeground(true);
      prepareAndPlay(file);
    }

    // Runs in both branches; in the uncached branch the PREPARING state makes the prefetch inside
    // selectItem skip.
    setCurrentFile(file);
  }

  protected void prepareAndPlay(final FileItem file) {
    state = PlaybackState.PREPARING;
    notifyPreparing();
    downloadItem(file);
  }

  protected void prefetch() {
    prefetchNext(3);
  }

  protected void prefetchNext(final int count) {
    // With five tracks, no repeat-all and currentIndex 3, index 4 is checked, then hasNextIndex(4)
    // is false, so only one track is looked at.
    if (!isActive() || isPreparing()) {
      return;
    }

    int index = currentIndex;

    // starts at most one download among the next tracks that are not cached
    for (int i = 0, downloadStarted = 0; i < count && hasNextIndex(index) && downloadStarted == 0; i++) {
      index = nextIndex(index);

      final FileItem item = playlist.get(index);

      if (!isCached(item, fileProvider.getFile(item))) {
        downloadItem(item);
        downloadStarted = 1;
      }
    }
  }

  protected boolean isCached(final FileItem file, final File data) {
    // A file the provider marks as downloaded but which is missing on disk counts as not cached.
    return fileProvider.isDownloaded(file) && data != null && data.exists();
  }

  protected void downloadItem(final FileItem item) {
    final int downloadState = fileProvider.getDownloadState(item);
    // Any other download state returns without a new request.
    if (downloadState == -1) {
      fileProvider.requestDownload(item, DownloadSource.Edisc);
    }
  }

  public void requestPlay() {
    // Goes through onStartCommand with ACTION_PLAY, which starts the player and also starts the
    // service so it keeps running when clients unbind.
    final Intent intent = new Intent(this, MusicService.class);
    intent.setAction(ACTION_PLAY);
    startService(intent);
  }

  public void pausePlayer() {
    player.pause();
  }

  public void togglePlayPause() {
    // Only acts from PAUSED; while playing this does nothing, and pausing goes through
    // pausePlayer.
    if (isPaused()) {
      // A prepared player resumes; an unprepared one is started.
      if (player.isPrepared()) {
        player.resume();
      } else {
        player.start();
      }
      showNotification();
    }
  }

  public void stop() {
    player.stop();
    stopPlayback();
  }

  public void seekTo(final int msec) {
    player.seekTo(msec);
  }

  /* Status management */

  public boolean isPlaying() {
    return state == PlaybackState.PLAYING;
  }

  public boolean isPreparing() {
    return state == PlaybackState.PREPARING;
  }

  public boolean isPaused() {
    return state == PlaybackState.PAUSED;
  }

  public boolean isActive() {
    return state != PlaybackState.STOPPED;
  }

  /* playlist navigation */

  public void playNext() {
    if (hasNext()) {
      play(playlist.get(nextIndex(currentIndex)));
    }
  }

  public void playPrevious() {
    if (hasPrevious()) {
      play(playlist.get(previousIndex(currentIndex)));
    }
  }

  public boolean hasNext() {
    return hasNextIndex(currentIndex);
  }

  public boolean hasPrevious() {
    return hasPreviousIndex(currentIndex);
  }

  protected boolean hasNextIndex(final int index) {
    // With repeat-all there is always a next track; otherwise the index must be selected and not
    // the last, so with four tracks index 3 has none.
    return isRepeatAll() || (index != -1 && index != playlist.size() - 1);
  }

  protected boolean hasPreviousIndex(final int index) {
    return isRepeatAll() || (index != -1 && currentIndex != 0);
  }

  protected int nextIndex(final int index) {
    // Wraps around: with four tracks, 3 goes to 0, and previousIndex takes 0 to 3.
    return (index + 1) % playlist.size();
  }

  protected int previousIndex(final int index) {
    return (index - 1 + playlist.size()) % playlist.size();
  }

  protected int getStartIndex() {
    return 0;
  }

  /* listener management */

  protected final Set<PlaybackListener> listeners = new HashSet<>();

  public void addListener(final PlaybackListener listener) {
    synchronized (listeners) {
      listeners.add(listener);
    }
  }

  public void removeListener(final PlaybackListener listener) {
    synchronized (listeners) {
      listeners.remove(listener);
    }
  }

  protected void notifyPreparing() {
    dispatch(new NotifyPreparingCommand(this));
  }

  protected void notifyPlaying() {
    dispatch(new NotifyPlayingCommand(this));
  }

  protected void notifyPaused() {
    dispatch(new NotifyPausedCommand(this));
  }

  protected void notifyStopped() {
    dispatch(new NotifyStoppedCommand(this));
  }

  protected void notifyTrackChanged() {
    dispatch(new NotifyTrackChangedCommand(this));
  }

  protected void dispatch(final Command command) {
    command.run();
  }

  /**
   * Notifications support
   */

  protected void showNotification() {
    final bk builder = new bk(this);

    configureNotification(builder);

    builder.b(getTrackTitle());
    builder.c(getTrackTitle());

    // Id 12; running in the foreground keeps the service from being killed while music plays, and
    // calling this again replaces the shown notification.
    startForeground(12, builder.a());
  }

  protected void configureNotification(final bk notification) {
    notification.a(true);

    // The notification's pending intent is built for nextFile, which is set only through
    // setNextFile.
    final Intent intent = EdiscIntents.createIntent(this, nextFile);
    notification.a(PendingIntentFactory.create(getApplicationContext(), intent));

    notification.a(getResources().getText(R.string.edisc_music_notification_title));
    notification.a(R.drawable.music_notification_icon);
  }


  protected void stopPlayback() {
    // The state changes before listeners are notified, so they see STOPPED; stopSelf ends the
    // started service, which stays alive while still bound.
    state = PlaybackState.STOPPED;
    currentFile = null;
    stopForeground(true);
    stopSelf();
    notifyStopped();
  }

  protected void pausePlaybackState() {
    state = PlaybackState.PAUSED;
    // Unlike stopping, currentFile is kept and only the foreground notification is removed.
    stopForeground(true);
    notifyPaused();
  }

  /**
   * EventBus subscriber method, active between register in onCreate and unregister in onDestroy;
   * any posted StopPlaybackEvent stops playback.
   */
  public void onEvent(StopPlaybackEvent e) {
    stop();
  }
}
