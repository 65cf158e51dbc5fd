package pl.pellefen.chat.app;

import app.chat4.ChatFragment;
import app.chat4.ChatInputViewModel;
import pl.pellefen.chat.ui.MessageCache;
import app.chat5.Conversation;
import app.chat6.ChatActivityAction;
import app.concurrent.MainThreads;
import app.ui2.AdBannerFragment;
import app.ui2.FileDownloadActivity;

import melvebex.EmotBitmapManager;

import compat.ExtrasCompat;

import viewmodel.CallbackQueue;

import lazy.LazyValue;

import args.ChatArguments;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;


import fragment.FragmentHost;
import fragment.TransactionRecord;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import tasks.MainThreadTask;

import pl.pellefen.chat.share.ChatShareActivity;
import pl.pellefen.preferences.AppPreferences;

public final class ChatActivity extends FileDownloadActivity {
  public final CallbackQueue viewModelLazy;
  public MessageCache messageCache;
  // Set once the screen has opened with its own enter animation.
  public boolean contentReady;

  public ChatActivity() {
    final ChatActivityAction factoryProducer = new ChatActivityAction(this, 0);
    viewModelLazy = new CallbackQueue(Reflection.getOrCreateKotlinClass(ChatInputViewModel.class), new ChatActivityAction(this, 1), factoryProducer, new ChatActivityAction(this, 2));
  }

  @Override
  public final void onProfileReady(final Bundle savedInstanceState) {
    super.onProfileReady(savedInstanceState);
    // A 0 exit animation means the previous screen leaves without one.
    overridePendingTransition(0x7f01002e, 0);
    contentReady = true;

    final Intent intent = getIntent();
    final String action = intent.getAction();
    // Plain SEND and SEND_MULTIPLE intents are handed on to ChatShareActivity. Those carrying a
    // shortcut ID stay in this activity. Only the action, type, text and stream are copied, so any
    // other extras are dropped.
    if ((Intrinsics.areEqual(action, "android.intent.action.SEND") || Intrinsics.areEqual(action, "android.intent.action.SEND_MULTIPLE")) && !intent.hasExtra("android.intent.extra.shortcut.ID")) {
      final Intent intent2 = new Intent(this, ChatShareActivity.class);
      intent2.setAction(action);
      intent2.setType(intent.getType());
      // SEND carries a single CharSequence and Uri while SEND_MULTIPLE carries lists, so each is
      // read with the matching getter.
      if (Intrinsics.areEqual(action, "android.intent.action.SEND")) {
        if (intent.hasExtra("android.intent.extra.TEXT")) {
          intent2.putExtra("android.intent.extra.TEXT", intent.getCharSequenceExtra("android.intent.extra.TEXT"));
        }
        if (intent.hasExtra("android.intent.extra.STREAM")) {
          intent2.putExtra("android.intent.extra.STREAM", (Uri) ExtrasCompat.getParcelableExtra(intent, "android.intent.extra.STREAM", Uri.class));
        }
      } else {
        if (intent.hasExtra("android.intent.extra.TEXT")) {
          intent2.putExtra("android.intent.extra.TEXT", intent.getCharSequenceArrayListExtra("android.intent.extra.TEXT"));
        }
        if (intent.hasExtra("android.intent.extra.STREAM")) {
          // From API 34 the list is read through the typed getter, and earlier releases use the
          // untyped one.
          intent2.putParcelableArrayListExtra("android.intent.extra.STREAM", Build.VERSION.SDK_INT >= 34 ? intent.getParcelableArrayListExtra("android.intent.extra.STREAM", Uri.class) : intent.getParcelableArrayListExtra("android.intent.extra.STREAM"));
        }
      }
      // Finishing here keeps this activity from staying in the back stack under the share screen.
      finish();
      startActivity(intent2);
    }
  }

  @Override
  public final AdBannerFragment createFragmentFromIntent(final Intent intent) {
    final ChatFragment chatFragment = new ChatFragment();
    chatFragment.setArguments(ChatArguments.fromIntent(intent));
    return chatFragment;
  }
  @Override
  public final String getFragmentTag() {
    return "CHATS";
  }
  @Override
  public final void onBackStateChanged(final boolean backAvailable) {
    super.onBackStateChanged(backAvailable);
    refreshBanner(backAvailable);
  }

  @Override
  public final void onLeftDrawerStateChanged(final boolean opened) {
    super.onLeftDrawerStateChanged(opened);
    refreshBanner(opened);
  }

  @Override
  public final Object getSystemService(final String name) {
    Intrinsics.checkNotNullParameter(name, "name");
    // The message cache is created on first request, and the same instance is returned from then
    // on for this activity.
    if (name.equals("MESSAGE_CACHE")) {
      if (messageCache == null) {
        messageCache = new MessageCache(this, (LazyValue) ((ChatInputViewModel) viewModelLazy.getValue()).state);
      }
      return messageCache;
    } else if (name.equals("MELVEBEX_CACHE")) {
      // Reading the lazy value creates the emoticon manager if it does not exist yet.
      return (EmotBitmapManager) ((LazyValue) ((ChatInputViewModel) viewModelLazy.getValue()).state).getValue();
    }
    return super.getSystemService(name);
  }

  /**
   * When opened is true, the current chat's conversation state is reset. Otherwise it is flushed,
   * but only while resumed, before state is saved and not while destroying. This does nothing when
   * no ChatFragment is current.
   */
  public final void refreshBanner(final boolean opened) {
    final Conversation state;
    final ChatFragment chatFragment = (ChatFragment) getCurrentFragment();
    if (chatFragment != null) {
      state = chatFragment.getViewModel().state;
    } else {
      state = null;
    }
    if (state != null) {
      if (opened) {
        state.reset();
      } else if (getResumed() && !getSupportFragmentManager().isStateSaved() && !isDestroyed()) {
        state.flush();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    MainThreads.MAIN_HANDLER.post(new MainThreadTask(11, this));
  }

  @Override
  public final void onLowMemory() {
    super.onLowMemory();
    // Caches are only dropped while the activity is not resumed.
    if (!getResumed()) {
      final MessageCache messageCache = this.messageCache;
      if (messageCache != null) {
        messageCache.clear();
      }
      final Object state = ((ChatInputViewModel) viewModelLazy.getValue()).state;
      // This is checked first so that low memory never creates the emoticon manager just to clear
      // it.
      if (((LazyValue) state).isInitialized()) {
        final EmotBitmapManager melvebex = (EmotBitmapManager) ((LazyValue) state).getValue();
        melvebex.checkNotDestroyed();
        melvebex.cache.clear();
        melvebex.pending.clear();
      }
    }
  }

  @Override
  public final void onNewIntent(final Intent intent) {
    Intrinsics.checkNotNullParameter(intent, "intent");
    super.onNewIntent(intent);
    // A finishing activity ignores the new intent.
    if (isFinishing()) {
      return;
    }

    // setIntent makes later getIntent calls see the new chat. The fragment replaces the current one
    // in the content container, under the same CHATS tag that getFragmentTag returns.
    setIntent(intent);
    final ChatFragment chatFragment = new ChatFragment();
    chatFragment.setArguments(ChatArguments.fromIntent(intent));
    final FragmentHost fragmentManager = getSupportFragmentManager();
    fragmentManager.getClass();
    final TransactionRecord fragmentTransaction = new TransactionRecord(fragmentManager);
    fragmentTransaction.replace(getContentViewId(), chatFragment, "CHATS");
    fragmentTransaction.commit(false);
    getDrawerLayout().b(getDrawerContainer());
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Emoticons load on every start unless the preference is off, and an unset preference counts
    // as on.
    if (((AppPreferences) AppPreferences.factory.get(this)).prefs.getBoolean("emoticons_preference", true)) {
      ((EmotBitmapManager) ((LazyValue) ((ChatInputViewModel) viewModelLazy.getValue()).state).getValue()).load();
    }
  }

  @Override
  public final void onTrimMemory(final int level) {
    super.onTrimMemory(level);
    // 60 is TRIM_MEMORY_MODERATE. Only that exact level clears the message cache, and the
    // emoticons are kept.
    if (level == 60) {
      final MessageCache messageCache = this.messageCache;
      if (messageCache != null) {
        messageCache.clear();
      }
    }
  }
}
