/*
 * Supplies up to four direct-share targets to the Android share sheet, each opening ChatActivity
 * with a shortcut id in its extras. onGetChooserTargets builds IconLoader entries from three
 * sources in turn: the profile's interlocutor events, then chats, then group contacts. It stops as
 * soon as four entries exist, so later sources are read only when earlier ones fall short. Entries
 * with an avatar get an image request posted to the main thread, while the others get the shared
 * logo icon. All loaders share one CountDownLatch, which the method waits on for at most three
 * seconds before turning each loader into a ChooserTarget.
 */
package pl.pellefen.directshare;

import static android.os.Build.VERSION_CODES.M;

import app.cache.ImageHelper;

import chat2.ChatManager;

import app.sync.ChatTitles;

import collectionutils.Categories;

import app.contacts2.Contact;
import app.contacts2.ContactsManager;

import app.sort.SortComparator;

import app.chat5.Conversation;

import app.comparators.DescendingCountComparator;

import eventsorting.EventComparator;

import app.icon.CallbackTask;
import app.icon.IconLoader;

import imagelisteners.ImageLoadListener;

import imageloading.ConnectionHandle;

import imageloading.ImageRequestBuilder;

import imageloading.RequestOptions;

import images.ImagesHolder;

import interlocutorevents.InterlocutorEventItem;
import interlocutorevents.InterlocutorEventKind;
import interlocutorevents.InterlocutorEventStore;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.service.chooser.ChooserTarget;
import android.service.chooser.ChooserTargetService;

import profile.AppDatabase;
import profile.Profile;
import profile.ProfileContext;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.R;
import pl.pellefen.chat.app.ChatActivity;

@SuppressLint("Deprecated")
@TargetApi(M)
public class GGChooserTargetService extends ChooserTargetService {

    /**
     * The real cap is one more than this value: the latch size and every stop check use
     * MIN_MAX_CHOOSER_TARGETS + 1, which is four targets.
     */
    private static final int MIN_MAX_CHOOSER_TARGETS = 3;

    /**
     * Logo icon handed straight to targets that have no avatar request; it is created on first
     * need and reused by later calls on this instance.
     */
    public Icon fallbackIcon;

    /**
     * Gray logo used at the end for any loader whose icon is still null when the wait ends; it is
     * created on first need, like fallbackIcon.
     */
    public Icon defaultIcon;

    /**
     * Returns null when there is no open profile with an id, otherwise zero to four targets in
     * collection order: events with score 1.0, then chats with 0.9, then contacts with 0.8. The
     * calling thread blocks while the managers initialize and while icons load.
     */
    @Override
    public List<ChooserTarget> onGetChooserTargets(ComponentName targetActivityName, IntentFilter matchedFilter) {
        // One latch slot per possible target (3 + 1 = 4); slots for targets that were never
        // collected are released before the wait.
        final CountDownLatch mainLatch = new CountDownLatch(MIN_MAX_CHOOSER_TARGETS + 1);

        // Stays null unless an open profile with an id is found, and that null is what makes the
        // method return null rather than an empty list.
        List<IconLoader> targetIconLoaders = null;

        final Context context = this;
        // Double-checked creation of the shared database: the second check inside the lock stops
        // two threads that both saw null from each building an instance.
        if (AppDatabase.instance == null) {
            synchronized (AppDatabase.class) {
                if (AppDatabase.instance == null) {
                    AppDatabase.instance = new AppDatabase(context);
                }
            }
        }
        final AppDatabase database = AppDatabase.instance;
        // Throws if the database is still null, so the following lines use it without further
        // checks.
        Intrinsics.checkNotNull(database);
        final ProfileContext profileContext = (ProfileContext) database.getHolder().profileContext;
        // Label for the if block below: break collect leaves the whole block once four targets
        // exist, which skips the remaining sources and goes straight to building the targets.
        collect:
        if (profileContext != null && !profileContext.closed) {
            final Profile profile = profileContext.getProfile();
            // Without a profile id nothing is collected and the method returns null.
            if (profile.hasId()) {
                final long profileId = profile.id;
                targetIconLoaders = new ArrayList<>();
                final ConnectionHandle picasso = ((ImagesHolder) ImagesHolder.holder.get(context)).picasso;
                final ImageHelper imageHelper = ImageHelper.getInstance(context);
                final Resources resources = getResources();
                // Image requests are posted to the main looper instead of being started here,
                // while this method goes on and later waits on the latch.
                final Handler handler = new Handler(Looper.getMainLooper());
                final InterlocutorEventStore eventRepository = InterlocutorEventStore.getInstance(context);
                // Sorting works on a copy, so the list returned by getEvents is not reordered.
                final List<InterlocutorEventItem> interlocutorEvents = new ArrayList<>(eventRepository.getEvents(profileId));
                Categories.sortListWith(interlocutorEvents, EventComparator.instance);
                final int avatarSize = resources.getDimensionPixelSize(R.dimen.direct_share_shortcut_icon_size);
                for (InterlocutorEventItem event : interlocutorEvents) {
                    final String displayName = event.title;
                    Bundle extras = new Bundle();
                    // The switch uses the enum's declared position. The first kind gives a gg_ id
                    // from event.target and the second gives a conference_ id from event.chatId.
                    // Any other kind gets no extras and is skipped.
                    switch (event.kind.ordinal()) {
                        case 0:
                            extras.putString(Intent.EXTRA_SHORTCUT_ID, "gg_" + event.target);
                            break;
                        case 1:
                            extras.putString(Intent.EXTRA_SHORTCUT_ID, "conference_" + event.chatId);
                            break;
                        default:
                            extras = null;
                    }
                    if (extras != null) {
                        final IconLoader iconLoader;
                        // Only CHAT_NUMBER events load an avatar; any other kind that got extras
                        // uses the shared fallbackIcon and needs no image request.
                        if (event.kind == InterlocutorEventKind.CHAT_NUMBER) {
                            final Uri avatarUrl = imageHelper.getAvatarUrl(event.target, avatarSize, 0L, displayName);
                            // Built without an icon; if its icon is still null after the wait,
                            // defaultIcon is used in its place.
                            iconLoader = new IconLoader(displayName, extras, 1.0f, mainLatch);
                            Intrinsics.checkNotNullParameter(picasso, "picasso");
                            final ImageRequestBuilder request = picasso.load(avatarUrl);
                            final RequestOptions options = request.options;
                            options.resize(avatarSize, avatarSize);
                            request.prepare();
                            request.noFade = true;
                            request.setListener(new ImageLoadListener(0));
                            options.setPriority(3);
                            // The request and its loader go to the main thread, and the loader
                            // shares mainLatch with all the others.
                            handler.post(new CallbackTask(request, iconLoader, 0));
                        } else {
                            if (fallbackIcon == null) {
                                fallbackIcon = Icon.createWithResource(context, R.drawable.ic_stat_logo);
                            }
                            iconLoader = new IconLoader(displayName, extras, 1.0f, mainLatch, fallbackIcon);
                        }
                        targetIconLoaders.add(iconLoader);
                        // Checking for equality after each add caps the list at exactly four.
                        if (targetIconLoaders.size() == MIN_MAX_CHOOSER_TARGETS + 1) {
                            // Do not add any more, it is enough.
                            break collect;
                        }
                    }
                }
                // This point is reached only when events gave fewer than four targets.
                final ContactsManager contactsManager = profileContext.getClient();
                // Both managers are waited on before chats and contacts are read, so the call can
                // block here until they finish loading.
                contactsManager.waitUntilReady();
                final ChatManager chatManager = profileContext.getStorage();
                chatManager.awaitInitialized();
                // Chats are copied and then sorted, so DescendingCountComparator decides which of
                // them fill the remaining slots.
                final ArrayList<Conversation> chats = new ArrayList<>(chatManager.getChats());
                Categories.sortWith(chats, DescendingCountComparator.INSTANCE);
                // Avatars of archived chats use this separate size instead of avatarSize.
                final int largeAvatarSize = resources.getDimensionPixelSize(2131165285);
                for (Conversation chat : chats) {
                    Bundle extras = new Bundle();
                    // Archived chats map to their owner's "gg_" number. Other chats are used only
                    // when findChatById finds their conference id, and they use a "conference_"
                    // id. Chats matching neither case are skipped.
                    if (chat.isArchived()) {
                        extras.putString(Intent.EXTRA_SHORTCUT_ID, "gg_" + chat.getOwner().getRank());
                    } else if (chatManager.findChatById(chat.getSerial()) != null) {
                        extras.putString(Intent.EXTRA_SHORTCUT_ID, "conference_" + chat.getSerial());
                    } else {
                        extras = null;
                    }
                    if (extras != null) {
                        final IconLoader iconLoader;
                        // Archived chats take the owner's nickname as the name and load the
                        // owner's avatar at largeAvatarSize. Other chats get a title from
                        // ChatTitles and the fallback logo.
                        if (chat.isArchived()) {
                            final String displayName = chat.getOwner().getNickname();
                            final Uri avatarUrl = imageHelper.getAvatarUrl(chat.getOwner().getRank(), largeAvatarSize, 0L, displayName);
                            iconLoader = new IconLoader(displayName, extras, 0.9f, mainLatch);
                            Intrinsics.checkNotNullParameter(picasso, "picasso");
                            final ImageRequestBuilder request = picasso.load(avatarUrl);
                            final RequestOptions options = request.options;
                            options.resize(largeAvatarSize, largeAvatarSize);
                            request.prepare();
                            request.noFade = true;
                            request.setListener(new ImageLoadListener(0));
                            options.setPriority(3);
                            handler.post(new CallbackTask(request, iconLoader, 1));
                        } else {
                            final Contact contact = contactsManager.getContactByConferenceId(chat.getSerial());
                            final String displayName = ChatTitles.getChatTitle(getResources(), chat, contact);
                            if (fallbackIcon == null) {
                                fallbackIcon = Icon.createWithResource(context, R.drawable.ic_stat_logo);
                            }
                            iconLoader = new IconLoader(displayName, extras, 0.9f, mainLatch, fallbackIcon);
                        }
                        // Same four-target stop as in the event loop.
                        targetIconLoaders.add(iconLoader);
                        if (targetIconLoaders.size() == MIN_MAX_CHOOSER_TARGETS + 1) {
                            // Do not add any more, it is enough.
                            break collect;
                        }
                    }
                }
                // Contacts come last. Entries already taken from events or chats are not filtered
                // out, so the same shortcut id can appear twice. Copying the set into a list gives
                // SortComparator something it can order.
                final HashSet<Contact> availableContacts = contactsManager.collectGroupContacts();
                final ArrayList<Contact> tempContacts = new ArrayList<>(availableContacts);
                Categories.sortWith(tempContacts, SortComparator.getInstance());
                for (Contact contact : tempContacts) {
                    // The user's own contact is skipped before any shortcut id is built.
                    if (contact.isSelf()) {
                        continue;
                    }
                    final String displayName = contact.showName;
                    Bundle extras = new Bundle();
                    // A positive gg number takes precedence over a conference id. For example, a
                    // contact with ggNumber 0 and a conference id becomes conference_ plus that
                    // id, and a contact with neither gets no target.
                    if (contact.ggNumber > 0) {
                        extras.putString(Intent.EXTRA_SHORTCUT_ID, "gg_" + contact.ggNumber);
                    } else if (contact.hasConferenceId()) {
                        extras.putString(Intent.EXTRA_SHORTCUT_ID, "conference_" + contact.conferenceId);
                    } else {
                        extras = null;
                    }
                    if (extras != null) {
                        final IconLoader iconLoader;
                        if (contact.ggNumber > 0) {
                            // Here the avatar URL comes from the contact itself, at the normal
                            // avatarSize.
                            final Uri avatarUrl = contact.loadAvatar(context, avatarSize);
                            iconLoader = new IconLoader(displayName, extras, 0.8f, mainLatch);
                            Intrinsics.checkNotNullParameter(picasso, "picasso");
                            final ImageRequestBuilder request = picasso.load(avatarUrl);
                            final RequestOptions options = request.options;
                            options.resize(avatarSize, avatarSize);
                            request.prepare();
                            request.noFade = true;
                            request.setListener(new ImageLoadListener(0));
                            options.setPriority(3);
                            handler.post(new CallbackTask(request, iconLoader, 2));
                        } else {
                            if (fallbackIcon == null) {
                                fallbackIcon = Icon.createWithResource(context, R.drawable.ic_stat_logo);
                            }
                            iconLoader = new IconLoader(displayName, extras, 0.8f, mainLatch, fallbackIcon);
                        }
                        targetIconLoaders.add(iconLoader);
                        // A plain break is enough: this is the last source, so leaving the loop
                        // also ends the collect block.
                        if (targetIconLoaders.size() == MIN_MAX_CHOOSER_TARGETS + 1) {
                            // Do not add any more, it is enough.
                            break;
                        }
                    }
                }
            }
        }
        // There is no open profile with an id, so null is returned rather than an empty list.
        if (targetIconLoaders == null) {
            return null;
        }
        // Every target opens ChatActivity in this app's package, so only the extras tell the
        // targets apart.
        final ComponentName componentName = new ComponentName(getPackageName(), ChatActivity.class.getCanonicalName());
        final List<ChooserTarget> targets = new ArrayList<>(targetIconLoaders.size());
        // Release the latch slots of targets that were never added.
        for (int remaining = targetIconLoaders.size(); remaining < MIN_MAX_CHOOSER_TARGETS + 1; remaining++) {
            // Example: with two targets collected, remaining takes the values 2 and 3, which
            // releases the two unused slots out of four.
            mainLatch.countDown();
        }
        try {
            // The whole wait lasts at most three seconds. A timeout only means that some icons may
            // still be null, and those get defaultIcon below.
            mainLatch.await(3L, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
            // Go on with the icons loaded so far.
        }
        // Targets keep collection order, and each target's score is read from its loader's scale
        // field.
        for (IconLoader iconLoader : targetIconLoaders) {
            Icon icon = iconLoader.icon;
            if (icon == null) {
                // Built once per instance and shared by every target whose icon did not arrive.
                if (defaultIcon == null) {
                    defaultIcon = Icon.createWithResource(context, R.drawable.ic_stat_logo_gray);
                }
                icon = defaultIcon;
            }
            final String name = iconLoader.name;
            final float score = iconLoader.scale;
            final Bundle extras = iconLoader.extras;
            targets.add(new ChooserTarget(name, icon, score, componentName, extras));
        }
        return targets;
    }
}
