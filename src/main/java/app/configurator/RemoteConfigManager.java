/*
 * Mirrors remote config values into no-backup preferences and coordinates a one-time first fetch.
 * The constructor obtains the config backend, initializing the app container first if the lookup
 * fails, and restores the last fetch time. In ensureFetched, the first caller seeds defaults when
 * the stored version is not 8, releases waiters through readyLatch, starts the fetch chain through
 * FetchCompleteListener, and launches a warm-up coroutine; other callers block until ready. The
 * listeners call backoffFetchTime on failure and activateValues on success, and activateValues
 * writes only changed values under prefixed keys.
 */
package app.configurator;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.ads2.RemoteConfigDefaults;
import app.backend.ConfigBackend;
import app.backend.ConfigListener;
import app.backend.ConfigProvider;
import app.config.ConfigValue;
import app.consent.ConsentDispatcher;
import app.consent.CoroutineLauncher;
import app.dispatch.ConfigSnapshot;
import app.dispatch.ConfigStore;
import app.runnable.UpdateRunnable;
import app.util.AppContainer;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import pl.pellefen.preferences.NoBackupPreferences;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoteConfigManager {
   /**
    * A defaults source shared by every instance. It supplies both the default value map and the
    * key prefix used in preferences.
    */
   public static final RemoteConfigDefaults DEFAULTS = new RemoteConfigDefaults(ConfigManagerFactory.INSTANCE, 0);
   /**
    * Set once the first fetch has been handled, after which ensureFetched returns at once.
    */
   public final AtomicBoolean fetchDone = new AtomicBoolean();
   /**
    * Claimed through compareAndSet, so only one caller does the first-fetch work.
    */
   public final AtomicBoolean fetchStarted = new AtomicBoolean();
   public final ConfigBackend firebaseConfig;
   /**
    * Written from listener executor threads through saveLastFetchTime; volatile makes those writes
    * visible to other threads.
    */
   public volatile long lastFetchTime;
   public final NoBackupPreferences prefs;
   /**
    * Counted down by the caller that wins fetchStarted, on both branches; callers that lose the
    * race wait on it.
    */
   public final CountDownLatch readyLatch = new CountDownLatch(1);

   public RemoteConfigManager(Context appContext) {
      Intrinsics.checkNotNullParameter(appContext, "appContext");
      this.prefs = (NoBackupPreferences) NoBackupPreferences.HOLDER.getInstance(appContext);

      ConfigBackend backend;
      try {
         backend = ((ConfigProvider) AppContainer.getInstance().get(ConfigProvider.class)).getInstance();
         Intrinsics.checkNotNullExpressionValue(backend, "getInstance()");
      } catch (IllegalStateException e) {
         // Firebase was not set up yet: initialize it and try again
         if (AppContainer.initialize(appContext) == null) {
            // If initialize returns null, the constructor fails and no manager is built.
            throw new IllegalStateException("Couldn't initialize Firebase");
         }
         backend = ((ConfigProvider) AppContainer.getInstance().get(ConfigProvider.class)).getInstance();
         Intrinsics.checkNotNullExpressionValue(backend, "getInstance()");
      }

      this.firebaseConfig = backend;
      // Starts from the fetch time stored by an earlier saveLastFetchTime.
      this.lastFetchTime = this.prefs.remoteConfigLastFetchTime;
   }

   public final void ensureFetched() {
      try {
         if (this.fetchDone.get()) {
            return;
         }

         if (this.fetchStarted.compareAndSet(false, true)) {
            NoBackupPreferences prefs = this.prefs;

            // Version 8 marks defaults as already seeded. Any other stored value, including 0 when
            // the key is missing, triggers seeding and a fetch.
            if (prefs.getInt("remote_config_version", 0) != 8) {
               RemoteConfigDefaults defaults = DEFAULTS;
               Map defaultValues = RemoteConfigDefaults.defaultValues(defaults);
               SharedPreferences.Editor editor = prefs.edit();
               editor.putInt("remote_config_version", 8);

               for (Map.Entry entry : (Set<Map.Entry>) defaultValues.entrySet()) {
                  // A default is written only when prefs has no entry under the prefixed key.
                  String key = RemoteConfigDefaults.prefixedKey(defaults, (String) entry.getKey());
                  if (!prefs.contains(key)) {
                     Object value = entry.getValue();
                     // A null default is stored as a null string rather than skipped.
                     editor.putString(key, value != null ? value.toString() : null);
                  }
               }

               // commit writes synchronously, so the defaults are stored before waiters are
               // released below.
               editor.commit();
               // The seeding time is recorded as a fetch time.
               this.saveLastFetchTime(System.currentTimeMillis());
               this.fetchDone.set(true);
               // Waiters are released before the network fetch starts, so they see the seeded
               // defaults, not fetched values.
               readyLatch.countDown();

               // A single-thread executor for this chain alone; the FetchCompleteListener steps
               // shut it down when the chain ends.
               ExecutorService threadpool = Executors.newSingleThreadExecutor();
               Intrinsics.checkNotNull(firebaseConfig.ensureInitialized().addOnCompleteListener(
                  threadpool, new FetchCompleteListener(this, threadpool, defaultValues, 0)
               ));
            } else {
               this.fetchDone.set(true);
               readyLatch.countDown();
            }

            // The warm-up coroutine is launched on both branches, but only by the caller that
            // claimed fetchStarted.
            WarmUpCoroutine warmUp = new WarmUpCoroutine(this, null);
            CoroutineLauncher.launch(ConsentDispatcher.INSTANCE, null, null, warmUp, 3);
            return;
         }

         // Callers that lost the race block here until the winner counts the latch down.
         this.readyLatch.await();
      } catch (Throwable thrown) {
         // Checked exceptions, such as InterruptedException from await, are rethrown unchanged
         // through rethrow.
         throw rethrow(thrown);
      }
   }

   /**
    * Updates the field, the prefs object's cached value and the stored preference; apply writes
    * asynchronously.
    */
   public final void saveLastFetchTime(long time) {
      this.lastFetchTime = time;
      NoBackupPreferences prefs = this.prefs;
      prefs.remoteConfigLastFetchTime = time;
      SharedPreferences.Editor editor = prefs.preferences.edit();
      editor.putLong("remote_config_last_fetch_time", time);
      editor.apply();
   }

   public final void backoffFetchTime() {
      // Stores a fetch time one day back, moved five minutes forward
      long dayAgo = System.currentTimeMillis() - 86400000L;
      // For example, at now = 100,000,000 ms the stored time is 100,000,000 − 86,400,000 + 300,000
      // = 13,900,000.
      this.saveLastFetchTime(TimeUnit.MINUTES.toMillis(5L) + dayAgo);
   }

   /**
    * For each key it picks the active value if there is one (source 2), otherwise the backend
    * default (source 1), otherwise the given map's value (source 0). It stores the result under
    * the prefixed key only when it differs from the value already stored.
    */
   public final void activateValues(Map values) {
      SharedPreferences.Editor prefs = this.prefs.edit();
      boolean changed = false;

      for (String key : (Set<String>) values.keySet()) {
         ConfigStore store = firebaseConfig.store;

         String activeValue;
         // A missing snapshot, or a key absent from its JSON, gives null and moves on to the
         // defaults.
         ConfigSnapshot activeConfig = store.active.get();

         if (activeConfig != null) {
            try {
               activeValue = activeConfig.values.getString(key);
            } catch (JSONException e) {
               activeValue = null;
            }
         } else {
            activeValue = null;
         }

         ConfigValue config;
         if (activeValue != null) {
            ConfigSnapshot activated = store.active.get();

            if (activated != null) {
               // Each listener gets an update runnable for this key on the store executor, queued
               // while the listeners lock is held.
               synchronized (store.listeners) {
                  for (ConfigListener listener : (HashSet<ConfigListener>) store.listeners) {
                     store.executor.execute(new UpdateRunnable(listener, key, activated, 23));
                  }
               }
            }

            config = new ConfigValue(activeValue, 2);
         } else {
            ConfigSnapshot defaults = store.defaults.get();
            String defaultValue;
            if (defaults != null) {
               try {
                  defaultValue = defaults.values.getString(key);
               } catch (JSONException e) {
                  defaultValue = null;
               }
            } else {
               defaultValue = null;
            }

            if (defaultValue != null) {
               config = new ConfigValue(defaultValue, 1);
            } else {
               Log.w(
                  "FirebaseRemoteConfig",
                  "No value of type 'FirebaseRemoteConfigValue' exists for parameter key '" + key + "'."
               );
               // An empty value with source 0 marks a key found in neither snapshot.
               config = new ConfigValue("", 0);
            }
         }

         String prefixedKey = RemoteConfigDefaults.prefixedKey(DEFAULTS, key);
         int source = config.source;
         String newValue;
         // Source 0 takes the caller's map value as text, or null when the map has none. For
         // example, key k with map value 5 and no active or default entry stores "5". Other
         // sources keep config.value.
         if (source == 0) {
            Object remoteValue = values.get(key);
            if (remoteValue != null) {
               newValue = remoteValue.toString();
            } else {
               newValue = null;
            }
         } else if (source == 0) {
            newValue = "";
         } else {
            newValue = config.value;
         }

         NoBackupPreferences prefs2 = this.prefs;

         Intrinsics.checkNotNullParameter(prefixedKey, "key");

         // Values that are unchanged are not rewritten, so commit runs only if at least one key
         // changed.
         if (!Intrinsics.areEqual(newValue, prefs2.getString(prefixedKey, null))) {
            prefs.putString(prefixedKey, newValue);
            changed = true;
         }
      }

      if (changed) {
         prefs.commit();
      }
   }

   /**
    * Throws the given throwable without wrapping it; the declared return type lets callers write
    * throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
