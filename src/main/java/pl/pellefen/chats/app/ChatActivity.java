/*
 * Hosts a chat screen built from the launching intent, and hands share intents that carry no
 * shortcut ID over to ChatShareActivity, copying their text and stream extras and finishing
 * itself. A lazily built ServiceContainer supplies the emoticon cache, and getSystemService
 * creates and exposes a MessageCache on demand. Both caches are emptied under memory pressure.
 * When multi-window or picture-in-picture mode changes, updatePlayback resumes or pauses the chat
 * shown in the content fragment. onNewIntent swaps in a fresh ChatFragment for the new intent.
 */
package pl.pellefen.chats.app;

import callbacks.ContainerFactory;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import threads.MainThread;

import com.google.android.gms.internal.ads.ar0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import tasks.ActivityTask;

import pl.pellefen.R;
import pl.pellefen.chats.share.ChatShareActivity;
import pl.pellefen.preferences.PreferencesProvider;

import base.BaseActivity;
import base.Fragment;

import chat.ChatFragment;
import chat.MessageCache;
import chat.ServiceContainer;

import emoticons.EmoticonCache;

import events.ContactOpenedEvent;

import session.ContactItem;

import util.Helpers;

import de.greenrobot.event.EventBus;

import model.Chat;

import screens.ScreenFragment;

public final class ChatActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Kotlin Lazy made with LazyThreadSafetyMode.NONE: the container is built on the first
     * getValue without synchronization, so that first access should come from a single thread.
     */
    public final Lazy serviceContainer = ar0.q0(LazyThreadSafetyMode.NONE, new ContainerFactory(this, 1));

    /**
     * Stays null until getSystemService("MESSAGE_CACHE") is first called, which is why onLowMemory
     * and onTrimMemory check for null before clearing it.
     */
    public MessageCache messageCache;

    @Override
    public final void onCreateActivity(Bundle bundle) {
        super.onCreateActivity(bundle);
        overridePendingTransition(R.anim.module_animation, 0);
        customTransition = true;
        Intent intent = getIntent();
        String action = intent.getAction();
        // Share intents without a shortcut target are handed over to the chat picker.
        if ((Helpers.areEqual(action, "android.intent.action.SEND") || Helpers.areEqual(action, "android.intent.action.SEND_MULTIPLE")) && !intent.hasExtra("android.intent.extra.shortcut.ID")) {
            Intent intent2 = new Intent(this, ChatShareActivity.class);
            intent2.setAction(action);
            intent2.setType(intent.getType());
            // SEND carries one text and one stream, while the else branch handles SEND_MULTIPLE,
            // whose extras are lists and are copied with the list getters and setters.
            if (Helpers.areEqual(action, "android.intent.action.SEND")) {
                if (intent.hasExtra("android.intent.extra.TEXT")) {
                    intent2.putExtra("android.intent.extra.TEXT", intent.getCharSequenceExtra("android.intent.extra.TEXT"));
                }
                if (intent.hasExtra("android.intent.extra.STREAM")) {
                    // From API 33 the stream is read through the typed getter; older releases use the untyped
                    // getParcelableExtra.
                    if (Build.VERSION.SDK_INT >= 33) {
                        intent2.putExtra("android.intent.extra.STREAM", intent.getParcelableExtra("android.intent.extra.STREAM", Uri.class));
                    } else {
                        intent2.putExtra("android.intent.extra.STREAM", (Parcelable) intent.getParcelableExtra("android.intent.extra.STREAM"));
                    }
                }
            } else {
                if (intent.hasExtra("android.intent.extra.TEXT")) {
                    intent2.putExtra("android.intent.extra.TEXT", intent.getCharSequenceArrayListExtra("android.intent.extra.TEXT"));
                }
                if (intent.hasExtra("android.intent.extra.STREAM")) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        intent2.putParcelableArrayListExtra("android.intent.extra.STREAM", intent.getParcelableArrayListExtra("android.intent.extra.STREAM", Uri.class));
                    } else {
                        intent2.putParcelableArrayListExtra("android.intent.extra.STREAM", intent.getParcelableArrayListExtra("android.intent.extra.STREAM"));
                    }
                }
            }
            // finish() only marks this activity to close, so startActivity still runs with this as
            // the context and the picker replaces the chat screen.
            finish();
            startActivity(intent2);
        }
    }

    @Override
    public final Fragment createFragment(Intent intent) {
        int flags = ChatFragment.DEFAULT_FLAGS;
        // Every call builds a new ChatFragment whose arguments come from the intent through
        // Helpers.toArguments.
        ChatFragment chatFragment = new ChatFragment();
        chatFragment.T0(Helpers.toArguments(intent));
        return chatFragment;
    }

    @Override
    public final String getTag() {
        // onNewIntent uses the same tag in its fragment replace, so the two values must stay
        // equal.
        return "CHATS";
    }

    @Override
    public final void onMultiWindowChanged(boolean z) {
        super.onMultiWindowChanged(z);
        // true means the window entered multi-window mode, which resumes playback; false may pause
        // it, as decided in updatePlayback.
        updatePlayback(z);
    }

    @Override
    public final void onPictureInPictureChanged(boolean z) {
        super.onPictureInPictureChanged(z);
        updatePlayback(z);
    }

    // Exposes the chat caches to views through the context.
    @Override
    public final Object getSystemService(String str) {
        if (Helpers.areEqual(str, "MESSAGE_CACHE")) {
            if (this.messageCache == null) {
                // The emoticonCache Lazy itself is passed, not its value, so creating the message
                // cache does not force the emoticon cache to be built.
                this.messageCache = new MessageCache(this, ((ServiceContainer) this.serviceContainer.getValue()).emoticonCache);
            }
            return this.messageCache;
        } else if (Helpers.areEqual(str, "MELVEBEX_CACHE")) {
            // Unlike MESSAGE_CACHE, this key forces the emoticon cache to be built on first
            // request.
            return (EmoticonCache) ((ServiceContainer) this.serviceContainer.getValue()).emoticonCache.getValue();
        } else {
            return super.getSystemService(str);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Posting to the main handler runs the task after onDestroy has returned, not inside it.
        MainThread.handler.post(new ActivityTask(21, this));
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        // Clearing happens only while the activity is not stopped.
        if (!isStopped) {
            MessageCache messageCache2 = this.messageCache;
            if (messageCache2 != null) {
                messageCache2.clear();
            }
            ServiceContainer serviceContainer2 = (ServiceContainer) this.serviceContainer.getValue();
            // The isInitialized check avoids building the emoticon cache just to empty it.
            if (serviceContainer2.emoticonCache.isInitialized()) {
                EmoticonCache emoticonCache = (EmoticonCache) serviceContainer2.emoticonCache.getValue();
                emoticonCache.cancelLoading();
                emoticonCache.entries.clear();
                emoticonCache.images.clear();
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A finishing activity ignores the intent; otherwise setIntent makes later getIntent calls
        // return the new intent.
        if (!isFinishing()) {
            setIntent(intent);
            int flags = ChatFragment.DEFAULT_FLAGS;
            ScreenFragment chatFragment = new ChatFragment();
            chatFragment.T0(Helpers.toArguments(intent));
            FragmentManager fragmentManager = w0.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The old fragment is replaced under the "CHATS" tag; commit schedules the change
            // rather than running it at once, and the title is then refreshed from getScreenTitle.
            transaction.replace(R.id.base_content_activity_fragment_container_view, chatFragment, "CHATS");
            transaction.commit();
            getActionBarHelper().update(getScreenTitle());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        ContactItem contactItem = currentContact;
        // currentContact must be set before onStart, because its id is read without a null check
        // and posted on every start.
        EventBus.getDefault().post(new ContactOpenedEvent(contactItem.id));
        // The preference defaults to true, so the emoticon cache is preloaded unless the user
        // turned it off.
        if (((PreferencesProvider) PreferencesProvider.holder.get(this)).preferences.getBoolean("emoticons_preference", true)) {
            ((EmoticonCache) ((ServiceContainer) this.serviceContainer.getValue()).emoticonCache.getValue()).preload();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only level 60 (the platform's TRIM_MEMORY_MODERATE value) clears the message cache;
        // other levels leave it untouched.
        if (level == 60) {
            MessageCache messageCache2 = this.messageCache;
            if (messageCache2 != null) {
                messageCache2.clear();
            }
        }
    }

    /**
     * The content fragment must be a ChatFragment or null, given the cast. A true argument always
     * resumes the chat. A false argument pauses it only when the activity is stopped and neither
     * multi-window nor picture-in-picture is active. For example, leaving picture-in-picture while
     * the activity is still started does not pause.
     */
    public final void updatePlayback(boolean z) {
        ChatFragment chatFragment = (ChatFragment) getContentFragment();
        Chat chat = null;
        if (chatFragment != null) {
            chat = chatFragment.getChat();
        }
        if (chat != null) {
            if (z) {
                chat.resume();
            } else if (isStopped && !inMultiWindow && !inPictureInPicture) {
                chat.pause();
            }
        }
    }
}
