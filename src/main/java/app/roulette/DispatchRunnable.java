/*
 * Runs one of many deferred actions, chosen by an integer code set at construction, so one
 * Runnable class can be posted for many unrelated targets. run() switches on that code, casts
 * target to the class the chosen case expects, and does the work; if the code and the target
 * object do not match, the cast fails with ClassCastException. Code 8 rebuilds a chat list model's
 * items through refreshChatItems, and code 4 fills an emoticon repository from a bundled JSON
 * asset. Any throwable from a case leaves run() unchanged through sneakyThrow, and any code
 * without its own case reaches the default branch, which treats target as a voice recorder.
 */
package app.roulette;

import android.content.Context;
import android.content.res.Resources;
import android.os.Trace;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Lazy;

import app.list.ChatListModel;
import app.list.ChatListStore;
import app.list.InterlocutorEventItem;
import app.list.ItemKind;
import app.collections.IndexedMap;
import app.collections.IntKeyMap;
import app.collections.ItemMap;
import app.collections.StringMap;
import profile.AppDatabase;
import profile.Profile;
import profile.ProfileContext;
import app.chat5.BodyPart;
import app.chat5.Conversation;
import app.chat.ExceptionFactory;
import chat2.ChatManager;
import chat2.Message2;
import app.chat4.ChatInputViewModel;
import collections.CollectionUtils;
import collections.EmptyLists;
import app.collect.EmptyMaps;
import app.collect.SetUtils;
import app.compare.DispatchComparator;
import app.contacts2.Contact;
import app.crash.CrashReporter;
import app.details.ContactDetails;
import app.format.BodyPartFormatter;
import app.format.NumberFormatter;
import app.keys.KeyJoiner;
import app.session.AccountSessionManager;
import app.session2.SessionMapEntry;
import app.sync.ChatTitles;
import app.util.AppUtils;
import app.voice.VoiceRecorder;
import app.voice.VoiceRecorderHelper;
import app.ui2.LoginStateAwareActivity;
import app.notifications.Notification2;
import app.notifications.NotificationCenter;
import app.notifications.NotificationState;
import app.sheet.SideSheetTask;
import app.drag.DragAnimator;
import app.view.HoverHandler;
import app.view.OutOfFrameExecutor;
import app.view.OwnerMeasurer;
import app.widget.FlingHelper;
import app.widget.PendingRunnable;
import app.fx.ViewController;
import app.text.TextLimiter;
import app.text.TextStore;
import app.cache2.TextCache;
import assetio.Validator;
import app.shortcut.ShortcutBuilder;
import app.fragment.FragmentHolder;
import emoticon.bitmap.AnimatedEmoticon;
import emoticon.bitmap.EmoticonRepository;
import emoticon.bitmap.FrameEntry;
import melvebex.EmotBitmapManager;
import events.ProfileMovedEvent;
import events.ProfileSelectedEvent;

/**
 * Both fields are final, so a posted instance can run more than once and each run repeats the same
 * action on the same target.
 */
public final class DispatchRunnable implements Runnable {

   /**
    * Selects the case in run(): 0 to 28 have their own cases, and every other value, negatives
    * included, reaches the default branch.
    */
   public final int type;
   /**
    * The object acted on; it must be an instance of the class that the case for type casts to, and
    * this is checked only when run() executes.
    */
   public final Object target;

   public DispatchRunnable(int i, Object obj) {
      this.type = i;
      this.target = obj;
   }

   /**
    * Rebuilds a ChatListModel's notification and chat item maps from its profile's current state,
    * reusing earlier items by notification id and conversation id so item objects survive
    * refreshes. It does nothing when the store has no context for the model's profile. The new
    * maps are built outside the lock and swapped in together at the end, so lock holders see
    * either both old maps or both new ones.
    */
   private final void refreshChatItems() {
      ChatListModel model = (ChatListModel) this.target;
      ProfileContext profileContext = model.store.findProfileContext(model.profileId);
      if (profileContext != null) {
         IndexedMap oldChatItems;
         ItemMap oldNotificationItems;
         // Only the map references are read under the lock; old items are then looked up in these
         // snapshots while the new maps are built.
         synchronized (model.lock) {
            oldChatItems = model.chatItems;
            oldNotificationItems = model.notificationItems;
         }
         List notifications = profileContext.getStats().getNotifications();
         ItemMap notificationItems;
         // No notifications yields an empty zero-capacity map, so every old notification item is
         // dropped.
         if (notifications.isEmpty()) {
            notificationItems = new ItemMap(0);
         } else {
            notificationItems = new ItemMap(notifications.size());
            Context context = profileContext.appContext;
            for (Notification2 notification : (List<Notification2>) notifications) {
               String key = notification.id;
               InterlocutorEventItem oldItem = (InterlocutorEventItem) oldNotificationItems.get(key);
               // A notification whose row cannot be built is reported and skipped, so one bad
               // entry does not stop the refresh; the new map just lacks that key.
               try {
                  notificationItems.put(key, app.list.NotificationRows.from(context, profileContext, oldItem, notification));
               } catch (IllegalArgumentException e) {
                  CrashReporter.report(e);
               }
            }
         }
         ChatManager chatManager = profileContext.getChatManager();
         IndexedMap chatItems;
         // A chat manager that is not ready yields an empty chat map, discarding all earlier chat
         // items.
         if (!chatManager.isReady()) {
            chatItems = new IndexedMap(0);
         } else {
            List chats = chatManager.getChats();
            // extraChats is read only after ensureLoaded, and it is wrapped read-only so nothing
            // in the loop can alter the manager's own list.
            chatManager.ensureLoaded();
            List extraChats = Collections.unmodifiableList(chatManager.extraChats);
            if (chats.isEmpty() && extraChats.isEmpty()) {
               chatItems = new IndexedMap(0);
            } else {
               // Regular chats come first, then the extra chats, and items are put in that order.
               ArrayList allChats = new ArrayList(extraChats.size() + chats.size());
               allChats.addAll((Collection) chats);
               allChats.addAll((Collection) extraChats);
               chatItems = new IndexedMap(allChats.size());
               Context context = profileContext.appContext;
               Iterator iterator = allChats.iterator();
               while (iterator.hasNext()) {
                  Conversation conversation = (Conversation) iterator.next();
                  long id = conversation.getId();
                  InterlocutorEventItem item = (InterlocutorEventItem) oldChatItems.get(id);
                  Profile profile = profileContext.getProfile();
                  // A conversation with no earlier item gets a new one: a conference item carries
                  // its conference id and ggNumber -1, and a one-to-one item carries the contact's
                  // ggNumber and conference id 0.
                  if (item == null) {
                     if (conversation.isConference()) {
                        item = new InterlocutorEventItem(ItemKind.CONFERENCE, -1, -1, conversation.getConferenceId(), "");
                     } else {
                        Contact contact = conversation.getContact();
                        item = new InterlocutorEventItem(ItemKind.CHAT, contact.ggNumber, -1, 0L, "");
                     }
                  } else if (conversation.isConference()) {
                     long conferenceId = conversation.getConferenceId();
                     long itemConferenceId = item.conferenceId;
                     // An earlier conference item with id 0 is replaced once the conversation
                     // reports a real id, for example item 0 and chat 42 gives a new item for 42.
                     // Any other difference, such as item 42 and chat 43, throws and aborts the
                     // refresh before the swap, leaving the model's maps unchanged.
                     if (itemConferenceId == 0L && conferenceId != 0L) {
                        item = new InterlocutorEventItem(ItemKind.CONFERENCE, -1, -1, conferenceId, "");
                     } else if (conferenceId != itemConferenceId) {
                        throw new IllegalStateException(KeyJoiner.concat4("ConferenceIds mismatched! Chat conference ID: ",
                              NumberFormatter.formatLong(10, conferenceId), ", IEA conference ID: ",
                              NumberFormatter.formatLong(10, itemConferenceId)));
                     }
                  } else {
                     Contact contact = conversation.getContact();
                     int ggNumber = contact.ggNumber;
                     int itemGgNumber = item.ggNumber;
                     // A reused one-to-one item must carry the same ggNumber as the contact; a
                     // mismatch throws and likewise leaves the model untouched.
                     if (ggNumber != itemGgNumber) {
                        throw new IllegalStateException(ExceptionFactory.build(ggNumber, "GGNumbers mismatched! Chat GG number: ",
                              itemGgNumber, ", IEA GG number: "));
                     }
                  }
                  // The preview stays empty when there is no latest message. Type ordinal 2 uses a
                  // fixed string resource, ordinal 3 formats the first body part (or stays empty
                  // when there is none), and any other type shows the raw body.
                  Message2 lastMessage = conversation.getLatestState();
                  String preview = "";
                  if (lastMessage != null) {
                     int ordinal = lastMessage.type.ordinal();
                     if (ordinal == 2) {
                        preview = context.getString(2131886499);
                     } else if (ordinal == 3) {
                        List parts = lastMessage.getItems(false);
                        BodyPart part = parts != null ? (BodyPart) CollectionUtils.firstOrNull(parts) : null;
                        if (part != null) {
                           preview = BodyPartFormatter.format(context, part).toString();
                        }
                     } else {
                        preview = lastMessage.body;
                     }
                  }
                  // Reused items are changed in place, and the old map still held by the model
                  // refers to the same objects, so readers of the old map see these values before
                  // the swap.
                  item.preview = preview;
                  item.lastMessageIncoming = lastMessage != null && lastMessage.hasSender();
                  item.unreadCount = conversation.getUnread();
                  item.lastActivity = conversation.getLastActivity();
                  item.muted = conversation.isMuted();
                  String title;
                  byte status;
                  // A conference's status depends only on whether the session manager reports this
                  // profile connected. A one-to-one status comes from the contact, and only
                  // one-to-one items get a matchId, which is -1 when the contact has no details.
                  if (conversation.isConference()) {
                     Resources resources = context.getResources();
                     title = ChatTitles.getChatTitle(resources, conversation,
                           profileContext.getContactsManager().getContactByConferenceId(conversation.getConferenceId()));
                     status = ((AccountSessionManager) AccountSessionManager.provider.get(context)).isConnected(profile.id) ? (byte) 112 : (byte) 113;
                  } else {
                     Contact contact = conversation.getContact();
                     title = contact.showName;
                     status = contact.resolveCallType();
                     ContactDetails details = contact.getDetails();
                     item.matchId = details != null ? details.matchId : -1;
                  }
                  item.title = title;
                  item.status = status;
                  // Each item is keyed by its conversation id, the same key used for reuse on the
                  // next refresh.
                  chatItems.put(item, id);
               }
            }
         }
         // Notifications already represented by a chat item are dropped
         List removedKeys;
         // Nothing needs matching when both maps are empty, so a shared empty list stands in for
         // the removed keys.
         if (chatItems.size() == 0 && notificationItems.isEmpty()) {
            removedKeys = EmptyLists.INSTANCE;
         } else {
            // Notification items are indexed by matchId so that each chat item needs one lookup
            // instead of a scan.
            IntKeyMap itemsByMatchId = new IntKeyMap(notificationItems.count);
            int count = notificationItems.count;
            for (int i = 0; i < count; i++) {
               InterlocutorEventItem item = (InterlocutorEventItem) notificationItems.valueAt(i);
               itemsByMatchId.put(item.matchId, item);
            }
            ArrayList keys = new ArrayList();
            int size = chatItems.size();
            for (int i = 0; i < size; i++) {
               InterlocutorEventItem item = (InterlocutorEventItem) chatItems.valueAt(i);
               // Only CHAT items are checked. A match removes that notification's notificationKey
               // from the new map and records the key for removal from the profile's
               // notifications.
               if (item.kind == ItemKind.CHAT) {
                  InterlocutorEventItem match = (InterlocutorEventItem) itemsByMatchId.get(item.matchId);
                  if (match != null) {
                     String key = match.notificationKey;
                     notificationItems.remove(key);
                     keys.add(key);
                  }
               }
            }
            removedKeys = keys;
         }
         // Each recorded key is also removed from the profile's NotificationCenter, and keys it no
         // longer holds are skipped.
         if (!((Collection) removedKeys).isEmpty()) {
            NotificationCenter notificationCenter = profileContext.getStats();
            for (String key : (List<String>) removedKeys) {
               Notification2 notification = notificationCenter.findNotification(key);
               if (notification != null) {
                  notificationCenter.removeNotification(notification);
               }
            }
         }
         // Both maps are replaced under the same lock, so no reader sees a new chat map paired
         // with an old notification map.
         synchronized (model.lock) {
            model.chatItems = chatItems;
            model.notificationItems = notificationItems;
         }
         ChatListStore chatListStore = model.store;
         long profileId = model.profileId;
         // Posted after the swap, so subscribers that read the model see the new maps.
         EventBus.getDefault().post(new ProfileMovedEvent(profileId));
         ProfileContext activeContext = chatListStore.getActiveProfileContext();
         if (activeContext != null) {
            ChatManager activeChatManager = activeContext.getChatManager();
            ChatListModel model2 = (ChatListModel) chatListStore.getModel(profileId);
            // A pending selection is consumed only while the active profile's chat manager is not
            // syncing; otherwise the flag stays set and a later refresh posts the selection.
            if (model2.pendingSelection && !activeChatManager.syncing) {
               model2.pendingSelection = false;
               EventBus.getDefault().post(new ProfileSelectedEvent(profileId));
            }
         }
      }
   }

   @Override
   public final void run() {
      // Every case runs inside this try, so anything thrown, checked or not, leaves through
      // sneakyThrow.
      try {
         int i = this.type;
         switch (i) {
            case 0: {
               // Case 0 opens the main screen only when a fragment holder exists and its fragment
               // is visible; otherwise it does nothing.
               FragmentHolder holder = ((RouletteScreen) this.target).fragmentHolder;
               if (holder != null) {
                  RouletteFragment fragment = (RouletteFragment) holder.fragment;
                  if (fragment.isVisible()) {
                     Context context = fragment.requireContext();
                     context.startActivity(ScreenIntents.create(context, ScreenIntents.MAIN_SCREEN));
                  }
               }
               return;
            }
            case 1: {
               // Case 1 closes the activity's database.
               AppDatabase appDatabase = ((LoginStateAwareActivity) this.target).database;
               appDatabase.close();
               return;
            }
            case 2: {
               Object obj = ((ChatInputViewModel) this.target).state;
               // The manager is destroyed only if the lazy value was already created, so this
               // never creates it just to destroy it.
               if (((Lazy) obj).isInitialized()) {
                  ((EmotBitmapManager) ((Lazy) obj).getValue()).destroy2();
               }
               return;
            }
            case 3: {
               SessionMapEntry sessionMapEntry = (SessionMapEntry) this.target;
               // Case 3 refreshes the session map entry, passing true.
               sessionMapEntry.refresh(true);
               return;
            }
            case 4: {
               EmoticonRepository emoticonRepository = (EmoticonRepository) this.target;
               // Case 4 parses the asset only while the repository reports itself not loaded. A
               // JSON error inside the entry loop throws before anything is added to the
               // repository.
               if (!emoticonRepository.isLoaded()) {
                  Context context2 = emoticonRepository.appContext;
                  String json = Validator.readAsset(context2, "melvebex/melvebex.json");
                  ArrayList<AnimatedEmoticon> arrayList = new ArrayList<>(250);
                  // The asset must hold an object "Melvebex" with an "Emot" array, and each entry
                  // needs a string "Animation".
                  JSONArray jSONArray = new JSONObject(json).getJSONObject("Melvebex").getJSONArray("Emot");
                  int length = jSONArray.length();
                  for (int i3 = 0; i3 < length; i3++) {
                     JSONObject jSONObject = jSONArray.getJSONObject(i3);
                     String string = jSONObject.getString("Animation");
                     JSONArray optJSONArray = jSONObject.optJSONArray("Code");
                     List codes;
                     // "Code" may be an array or a single string. In an array, empty strings are
                     // skipped and a repeated code throws, so ["a", "", "a"] fails on the second
                     // "a". A missing or empty single string makes codes null, and the entry is
                     // dropped.
                     if (optJSONArray != null) {
                        int length2 = optJSONArray.length();
                        ArrayList arrayList3 = new ArrayList(length2);
                        for (int i4 = 0; i4 < length2; i4++) {
                           String string2 = optJSONArray.getString(i4);
                           if (!TextUtils.isEmpty(string2)) {
                              if (arrayList3.contains(string2)) {
                                 throw new IllegalStateException(KeyJoiner.concat("List already contains code: ", string2));
                              }
                              arrayList3.add(string2);
                           }
                        }
                        codes = Collections.unmodifiableList(arrayList3);
                     } else {
                        String optString = jSONObject.optString("Code");
                        if (!TextUtils.isEmpty(optString)) {
                           codes = AppUtils.listOf(new String[]{optString});
                        } else {
                           codes = null;
                        }
                     }
                     AnimatedEmoticon emoticon = null;
                     if (codes != null) {
                        // "Preview" defaults to -1, and each "Frames" element must be an array
                        // whose first two ints become a FrameEntry. Without "Frames" the list is
                        // empty.
                        int optInt = jSONObject.optInt("Preview", -1);
                        JSONArray optJSONArray2 = jSONObject.optJSONArray("Frames");
                        List frames;
                        if (optJSONArray2 == null) {
                           frames = Collections.EMPTY_LIST;
                        } else {
                           int length2 = optJSONArray2.length();
                           ArrayList frameList = new ArrayList(length2);
                           for (int i4 = 0; i4 < length2; i4++) {
                              JSONArray frameArray = optJSONArray2.getJSONArray(i4);
                              FrameEntry frame;
                              if (frameArray == null) {
                                 frame = null;
                              } else {
                                 frame = new FrameEntry(frameArray.getInt(0), frameArray.getInt(1));
                              }
                              if (frame != null) {
                                 frameList.add(frame);
                              }
                           }
                           frames = Collections.unmodifiableList(frameList);
                        }
                        emoticon = new AnimatedEmoticon(codes, string, optInt, frames);
                     }
                     if (emoticon != null) {
                        arrayList.add(emoticon);
                     }
                  }
                  // Emoticons are appended in file order, leaving out entries that had no codes.
                  emoticonRepository.emoticons.addAll(arrayList);
                  Map hashMap;
                  if (arrayList.isEmpty()) {
                     hashMap = EmptyMaps.INSTANCE;
                  } else {
                     // Codes are lowercased with Locale.ROOT so keys do not depend on the device
                     // locale. Codes that differ only in case within one emoticon collapse into
                     // one key through the set, but the same lowered code in two emoticons throws.
                     // This happens after the emoticon list has already been extended.
                     StringMap codeMap = new StringMap(arrayList.size());
                     hashMap = codeMap;
                     for (AnimatedEmoticon emoticon2 : arrayList) {
                        List list = emoticon2.codes;
                        Set collection;
                        if (list.size() == 1) {
                           String lowerCase = ((String) list.get(0)).toLowerCase(Locale.ROOT);
                           collection = SetUtils.setOf(lowerCase);
                        } else {
                           HashSet hashSet = new HashSet(list.size());
                           for (String code : (List<String>) list) {
                              hashSet.add(code.toLowerCase(Locale.ROOT));
                           }
                           collection = hashSet;
                        }
                        for (String str : (Set<String>) collection) {
                           if (codeMap.containsKey(str)) {
                              throw new IllegalStateException(KeyJoiner.concat("Map clready contains emot with code: ", str));
                           }
                           codeMap.put(str, emoticon2);
                        }
                     }
                  }
                  emoticonRepository.emoticonsByCode.putAll(hashMap);
                  // The preview list keeps only emoticons whose columns value is at least 0, in
                  // file order.
                  ArrayList list2 = emoticonRepository.previewEmoticons;
                  Object previews;
                  if (arrayList.isEmpty()) {
                     previews = EmptyLists.INSTANCE;
                  } else {
                     ArrayList arrayList4 = new ArrayList(arrayList.size());
                     previews = arrayList4;
                     for (AnimatedEmoticon emoticon3 : arrayList) {
                        if (emoticon3.columns >= 0) {
                           arrayList4.add(emoticon3);
                        }
                     }
                  }
                  list2.addAll((Collection) previews);
                  Pattern pattern;
                  // Without any codes there is nothing to match, so the pattern is left null.
                  if (hashMap.isEmpty()) {
                     pattern = null;
                  } else {
                     ArrayList arrayList5 = new ArrayList((Collection) hashMap.keySet());
                     // Regex alternation tries its branches left to right, so this sort order
                     // decides which code wins where one code is a prefix of another.
                     Collections.sort(arrayList5, new DispatchComparator(4));
                     // Alternation of all quoted codes
                     StringBuilder sb = new StringBuilder(arrayList5.size() * 5);
                     sb.append('(');
                     Iterator it3 = arrayList5.iterator();
                     while (it3.hasNext()) {
                        // Each code is quoted so characters such as ( or * match literally.
                        sb.append(Pattern.quote((String) it3.next()));
                        sb.append('|');
                     }
                     // The trailing '|' becomes ')', so codes ":)" and ";)" give
                     // "(\Q:)\E|\Q;)\E)". The map is non-empty here, so at least one '|' exists to
                     // replace.
                     sb.replace(sb.length() - 1, sb.length(), ")");
                     pattern = Pattern.compile(sb.toString(), 66);
                  }
                  emoticonRepository.codePattern = pattern;
                  // The latch is counted down only after the code map, preview list and pattern
                  // are all set, and loaded is set after it.
                  emoticonRepository.loadLatch.countDown();
                  emoticonRepository.loaded = true;
                  emoticonRepository.callback.getClass();
               }
               return;
            }
            case 5: {
               TextCache textCache = (TextCache) this.target;
               // Case 5 takes the pending text and clears its mark under the reference's own lock,
               // so text marked once is written once even when several runs are queued. The write
               // itself happens outside the lock.
               String text = null;
               int i2 = 1;
               synchronized ((AtomicMarkableReference) textCache.pendingText) {
                  if (((AtomicMarkableReference) textCache.pendingText).isMarked()) {
                     text = (String) ((AtomicMarkableReference) textCache.pendingText).getReference();
                     ((AtomicMarkableReference) textCache.pendingText).set(text, false);
                  } else {
                     i2 = 0;
                  }
               }
               if (i2 != 0) {
                  ((TextStore) textCache.store).writeText((String) textCache.sessionId, text);
               }
               return;
            }
            case 6: {
               ShortcutBuilder shortcutBuilder = (ShortcutBuilder) this.target;
               ((AtomicReference) shortcutBuilder.pendingWrite).set(null);
               Map map = null;
               synchronized (shortcutBuilder) {
                  if (((AtomicMarkableReference) shortcutBuilder.entriesRef).isMarked()) {
                     TextLimiter textLimiter = (TextLimiter) ((AtomicMarkableReference) shortcutBuilder.entriesRef).getReference();
                     synchronized (textLimiter) {
                        map = Collections.unmodifiableMap(new HashMap<>(textLimiter.entries));
                     }
                     AtomicMarkableReference entriesRef = (AtomicMarkableReference) shortcutBuilder.entriesRef;
                     entriesRef.set((TextLimiter) entriesRef.getReference(), false);
                  }
               }
               if (map != null) {
                  TextCache textCache2 = (TextCache) shortcutBuilder.cache;
                  ((TextStore) textCache2.store).writeEntries((String) textCache2.sessionId, map, shortcutBuilder.internal);
               }
               return;
            }
            case 7:
               ((CarouselLayoutManager) this.target).p0();
               return;
            case 8:
               refreshChatItems();
               return;
            case 9: {
               HoverHandler hoverHandler = (HoverHandler) this.target;
               // Case 9 clears the scheduled flag first. The stored event must still be a hover
               // exit; otherwise an IllegalStateException leaves run().
               hoverHandler.hoverExitScheduled = false;
               MotionEvent motionEvent = hoverHandler.previousMotionEvent;
               if (motionEvent.getActionMasked() != MotionEvent.ACTION_HOVER_EXIT) {
                  throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
               }
               hoverHandler.handleMotionEvent(motionEvent);
               return;
            }
            case 10: {
               OutOfFrameExecutor outOfFrameExecutor = (OutOfFrameExecutor) this.target;
               // The finally block ends the trace section even when runPending throws, keeping
               // begin and end calls balanced on this thread.
               Trace.beginSection("AndroidOwner:outOfFrameExecutor");
               try {
                  outOfFrameExecutor.runPending();
               } finally {
                  Trace.endSection();
               }
               return;
            }
            case 11: {
               OwnerMeasurer ownerMeasurer = (OwnerMeasurer) this.target;
               Trace.beginSection("measureAndLayout");
               try {
                  // Measure and layout run before the semantics check, each in its own trace
                  // section. semanticsCheckScheduled is cleared only after both finish, so if
                  // either throws the flag stays true.
                  ownerMeasurer.layoutDelegate.measureAndLayout(true);
               } finally {
                  Trace.endSection();
               }
               Trace.beginSection("checkForSemanticsChanges");
               try {
                  ownerMeasurer.checkForSemanticsChanges();
               } finally {
                  Trace.endSection();
               }
               ownerMeasurer.semanticsCheckScheduled = false;
               return;
            }
            case 12: {
               Notification2 notification2 = (Notification2) this.target;
               // Case 12 asks the notification's manager to mark it POSTPONED.
               notification2.manager.setNotificationState(notification2, NotificationState.POSTPONED);
               return;
            }
            case 13: {
               SideSheetTask sheetTask = (SideSheetTask) this.target;
               // Case 13 resets the task's scheduled flag first; if the drag animator is still
               // settling, the task settles toward its target state again.
               sheetTask.scheduled = false;
               SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetTask.behavior;
               DragAnimator animator = sideSheetBehavior.i;
               if (animator != null && animator.continueSettling()) {
                  sheetTask.settle(sheetTask.targetState);
               } else if (sideSheetBehavior.h == 2) {
                  sideSheetBehavior.s(sheetTask.targetState);
               }
               return;
            }
            case 14: {
               PendingRunnable pendingRunnable = (PendingRunnable) this.target;
               Runnable runnable = pendingRunnable.pending;
               // The pending runnable runs at most once per post and is cleared afterwards; if it
               // throws, the field keeps it.
               if (runnable != null) {
                  runnable.run();
                  pendingRunnable.pending = null;
               }
               return;
            }
            case 15:
               FlingHelper.finish((FlingHelper) this.target);
               return;
            // Cases 16 through 26 only cast target to the class each call expects and pass it on;
            // a mismatched target fails with ClassCastException before the call.
            case 16:
               AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) this.target);
               return;
            case 17:
               MessagingServiceImpl.d((CommunicatorMessageImpl) this.target);
               return;
            case 18:
               MaxFullscreenAdImpl.i((MaxFullscreenAdImpl) this.target);
               return;
            case 19:
               MaxFullscreenAdImpl.b_2.d((MaxFullscreenAdImpl.b_2) this.target);
               return;
            case 20:
               com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) this.target);
               return;
            case 21:
               com.applovin.impl.sdk.f_2.a((com.applovin.impl.sdk.f_2) this.target);
               return;
            case 22:
               com.applovin.impl.sdk.l_2.b((com.applovin.impl.sdk.l_2) this.target);
               return;
            case 23:
               com.applovin.impl.sdk.network.b_2.d((com.applovin.impl.sdk.network.b_2) this.target);
               return;
            case 24:
               MaxNativeAdView.c((MaxNativeAdView) this.target);
               return;
            case 25:
               MaxAdPlacer.c((MaxAdPlacer) this.target);
               return;
            case 26:
               ((com.google.android.material.timepicker.e_2) this.target).o();
               return;
            case 27:
               ViewController.refresh((ViewController) this.target);
               return;
            case 28:
               ((VoiceRecorderHelper) this.target).updateState(true);
               return;
            default: {
               VoiceRecorder voiceRecorder = (VoiceRecorder) this.target;
               // The popup state is read once and used for both the update call and the stored
               // flag, so during updatePopupState the field still holds the previous value.
               boolean isPopupShowing = voiceRecorder.autoCompleteView.isPopupShowing();
               voiceRecorder.updatePopupState(isPopupShowing);
               voiceRecorder.popupShowing = isPopupShowing;
               return;
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow always throws, so this throw is never reached; it only lets the catch block
         // end without a value. Unchecked exceptions and errors pass through the same path
         // unchanged.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSON parsing errors) without wrapping them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so it never fails, and the original throwable with
      // its stack trace is what callers see.
      throw (T) thrown;
   }
}
