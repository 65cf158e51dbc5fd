/*
 * Builds the screen's fragment from launch extras and serves two named caches through
 * getSystemService. A positive gg number opens a one-on-one conversation, a positive conference id
 * opens a conference conversation, and otherwise the contacts list is shown. The message cache
 * lives in messageCache, and the emoticon manager lives in the Lazy stored as the view model's
 * state. The memory callbacks empty those caches but keep them for later reuse.
 */
package pl.pellefen.aol;

import app.ui2.AdBannerFragment;
import app.ui2.FileDownloadActivity;

import pl.pellefen.chat.ui.MessageCache;

import melvebex.EmotBitmapManager;

import androidx.lifecycle.ViewModelLazy;

import app.concurrent.MainThreads;


import U7.l_2;

import android.content.Intent;
import android.os.Bundle;

import g6.ActivityCleanup;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

import app.contacts.AolContactsFragment;
import app.contacts.AolKeys;
import app.contacts.AolConversationsFragment;
import app.contacts.AolSupplier;
import app.contacts.InterlocutorsStateFragment;
import app.contacts.SearchViewModel;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class AOLActivity extends FileDownloadActivity {
    /**
     * The SearchViewModel is resolved lazily. Its state field is the Lazy that getSystemService
     * and onLowMemory both read, so the emoticon manager is shared between them.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
        Reflection.getOrCreateKotlinClass(SearchViewModel.class),
        new AolSupplier(this, 1),
        new AolSupplier(this, 0),
        new AolSupplier(this, 2)
    );

    @Override
    public final void onProfileReady(Bundle savedInstanceState) {
        // Runs before the base class's onProfileReady, which sets up the views and the fragment.
        InterlocutorsStateFragment.obtain(this);
        super.onProfileReady(savedInstanceState);
    }

    @Override
    public final AdBannerFragment createFragmentFromIntent(Intent intent) {
        AdBannerFragment fragment;
        Bundle args;

        // A missing extra reads as 0, so only a positive number counts. A positive gg number wins:
        // with ggNumber 123 and conferenceId 5, the fragment gets only KeyGGNumber=123.
        final int ggNumber = intent.getIntExtra(AolKeys.ggNumberKey, 0);
        if (ggNumber > 0) {
            fragment = new AolConversationsFragment();
            args = new Bundle();
            args.putInt("KeyGGNumber", ggNumber);
            fragment.setArguments(args);
            return fragment;
        } else {
            // This is reached only when the gg number is 0 or negative. A missing conference id
            // again reads as 0 and falls through to the contacts list.
            final long conferenceId = intent.getLongExtra(AolKeys.conferenceIdKey, 0L);
            if (conferenceId > 0) {
                final ArrayList<Integer> interlocutors = intent.getIntegerArrayListExtra(AolKeys.interlocutorsKey);
                // A positive conference id requires the interlocutors extra; checkNotNull throws
                // if it is absent.
                Intrinsics.checkNotNull(interlocutors);
                final String participants = l_2.p0(interlocutors, ",", null, null, null, 62);

                fragment = new AolConversationsFragment();
                args = new Bundle();
                args.putLong("KeyConferenceId", conferenceId);
                args.putString("KeyParticipants", participants);
                fragment.setArguments(args);

                return fragment;
            } else {
                // Neither id is positive, so a plain contacts list is shown with no arguments.
                return new AolContactsFragment();
            }
        }
    }

    /**
     * Set on the first MESSAGE_CACHE lookup. Memory callbacks only clear it and never null it.
     */
    public MessageCache messageCache;

    /**
     * MESSAGE_CACHE is created on first request and then reused. MELVEBEX_CACHE comes from the view
     * model state. Any other name goes to the platform.
     */
    @Override
    public final Object getSystemService(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        MessageCache service;
        if (name.equals("MESSAGE_CACHE")) {
            service = messageCache;
            if (service == null) {
                service = new MessageCache(this, (lazy.LazyValue) ((SearchViewModel) viewModel.getValue()).state);
                messageCache = service;
            }
            return service;
        } else {
            // Calling getValue here forces the Lazy to create the manager. onLowMemory checks
            // isInitialized so it does not trigger that creation itself.
            return name.equals("MELVEBEX_CACHE") ? ((EmotBitmapManager) ((Lazy) ((SearchViewModel) viewModel.getValue()).state).getValue()) : super.getSystemService(name);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The cleanup is posted to the main handler instead of run inline, so it runs after
        // onDestroy has fully returned.
        MainThreads.MAIN_HANDLER.post(new ActivityCleanup(4, this));
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();

        // While the activity is resumed, both caches are kept even under low memory.
        if (!this.getResumed()) {
            if (messageCache != null) {
                messageCache.clear();
            }
            final Object melvebex = ((SearchViewModel) viewModel.getValue()).state;
            // only release the emoticons cache if it was ever created
            if (((Lazy) melvebex).isInitialized()) {
                final EmotBitmapManager manager = (EmotBitmapManager) ((Lazy) melvebex).getValue();
                // The manager is emptied but stays inside the Lazy, so a later MELVEBEX_CACHE
                // lookup returns the same instance.
                manager.destroy2();
                manager.cache.clear();
                manager.pending.clear();
            }
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // ComponentCallbacks2.TRIM_MEMORY_MODERATE
        if (level == 60 && messageCache != null) {
            messageCache.clear();
        }
    }
}
