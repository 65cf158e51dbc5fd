/*
 * Holds one contact's in-memory state and keeps it in step with the contact cache, the listeners
 * and the stored rows. Each setter that changes a field does so under the contact's lock and marks
 * the record changed. When the deleted flag is set it calls scheduleNotify, and most setters,
 * while not pending, also queue a cache task carrying the new value. scheduleNotify consumes the
 * change flag and posts a ListenerNotifier to the manager's sync executor. A positive GG number
 * and a nonzero conference id exclude each other.
 */
package app.contacts2;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import app.cache.AvatarKey;
import app.cache.ImageHelper;
import app.contacts3.ProviderContract;
import app.coroutine.CoroutineLauncher;
import app.continuation.BaseContinuation;
import app.format.NumberFormatter;
import app.session.AccountSessionManager;
import app.support.ActionNames;
import app.tasks.GgNumberTask;
import app.tasks.ShowNameTask;
import app.util4.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class Contact extends DataRecord {
   public final AccountSessionManager ggServiceManager;

   public volatile boolean cidAllowed;
   public volatile boolean smsAllowed;
   public volatile byte callType;
   public volatile boolean visibleInList;
   public volatile int cidPosition;
   public volatile String label;
   public volatile boolean bot;
   public volatile boolean noArchive;
   public volatile boolean hidden;
   public volatile String showName;
   public volatile int ggNumber;
   public volatile long conferenceId;
   public volatile boolean pendingCall;
   public volatile long lastSeen;
   public volatile String normalizedName;
   public volatile boolean flagFriend;
   public volatile boolean ignored;
   public volatile boolean starred;
   public volatile boolean favorite;
   public volatile long updateMarker;
   public volatile long avatarVersion;
   public volatile boolean needsSync;
   /** A bot's welcome message is still to be sent, and the bot's automatic reply (botCaps). */
   public volatile boolean welcomePending;
   public volatile String autoMessage;

   /**
    * A new contact (null id) needs a non-blank name. A contact created with an id must get a null
    * or empty name; otherwise IllegalArgumentException is thrown.
    */
   public Contact(ContactsManager store, AccountSessionManager ggServiceManager, Long id, String showName) {
      super(store, id);
      Intrinsics.checkNotNullParameter(ggServiceManager, "mGGServiceManager");
      this.ggServiceManager = ggServiceManager;
      this.flagFriend = true;

      if (id == null) {
         if (showName == null || kotlin.text.StringsKt.isBlank(showName)) {
            throw new IllegalArgumentException("Failed requirement.");
         }
      } else {
         if (showName != null && showName.length() != 0) {
            throw new IllegalArgumentException("Failed requirement.");
         }
      }

      // An account that is connected at creation starts the contact with call type 1 instead of
      // the default 0.
      if (this.ggServiceManager.isConnected(store.account.id)) {
         this.callType = 1;
      }

      String value = "";
      if (showName != null) {
         // The stored name is the normalized form, and a null result from normalizing becomes
         // empty.
         value = ActionNames.normalize(showName);
         if (value == null) {
            value = "";
         }
      }
      this.showName = value;
      // -1 marks no CID position. getContactKind, getDetails and ListenerNotifier all check for
      // it.
      this.cidPosition = -1;
      this.normalizedName = "";
   }

   /**
    * Updates the call type and the normalized name together under the lock. A call-type change and
    * a name change each mark the record changed, and scheduleNotify runs only when the deleted
    * flag is set.
    */
   public final void updateCallInfo(String name, byte newType) {
      synchronized (this) {
         if (this.callType != newType) {
            this.callType = newType;
            markChanged();
         }

         // lastSeen is refreshed on every call while the call type is special, even when the type
         // did not change.
         if (AppHelpers.isSpecialType(this.callType)) {
            this.lastSeen = System.currentTimeMillis();
         }

         String value = "";
         // A null name is normalized as an empty string.
         if (name != null) {
            value = name;
         }

         value = ActionNames.normalize(value);
         if (!Intrinsics.areEqual(this.normalizedName, value)) {
            String normalized = ActionNames.normalize(value);
            if (!Intrinsics.areEqual(this.normalizedName, normalized)) {
               this.normalizedName = normalized;
               markChanged();
               if (this.deleted) {
                  scheduleNotify();
               }
            }
            markChanged();
         }

         if (this.deleted) {
            scheduleNotify();
         }
      }
   }

   /**
    * Example: cidPosition 3, ggNumber 0 and pendingCall true give CID through isRinging.
    * cidPosition -1, ggNumber 0 and smsAllowed true give SMS. A positive GG number with
    * cidPosition -1 gives NONE.
    */
   public final ContactKind getContactKind() {
      boolean hasGg = hasGgNumber();
      if (cidPosition != -1 && (isRinging() || hasGg || cidAllowed)) {
         return ContactKind.CID;
      } else {
         return (!hasGg && smsAllowed) ? ContactKind.SMS : ContactKind.NONE;
      }
   }

   /** Null without a CID position; else its position, which pairs the chat row with notifications about the contact. */
   public final app.details.ContactDetails getDetails() {
      return this.cidPosition == -1 ? null : new app.details.ContactDetails(this.cidPosition);
   }

   public final boolean hasGgNumber() {
      return this.ggNumber > 0;
   }

   public final boolean hasConferenceId() {
      return this.conferenceId != 0L;
   }

   /**
    * Only a contact without a GG number can be ringing; a pending call on a numbered contact does
    * not count.
    */
   public final boolean isRinging() {
      return !hasGgNumber() && this.pendingCall;
   }

   public final boolean isSelf() {
      return this.ggNumber == this.store.account.number;
   }

   /**
    * Throws IllegalStateException when a conference id is set and the new number is positive. Zero
    * or a negative value is accepted and makes hasGgNumber false.
    */
   public final synchronized void setGgNumber(int value) {
      if (hasConferenceId() && value > 0) {
         String a = "Conference ID already set: ";
         String b = NumberFormatter.format(10, conferenceId);
         throw new IllegalStateException((new StringBuilder(a+b)).toString());
      } else {
         if (ggNumber != value) {
            int oldGgNumber = ggNumber;
            ggNumber = value;
            markChanged();
            if (deleted) {
               store.checkInitialized();
               ContactCache contactCache = store.contactCache;
               if (!contactCache.closed) {
                  // The cache index is keyed by GG number. The new number is added only when it is
                  // positive, and then the old number's entry for this contact is removed.
                  if (ggNumber > 0) {
                     contactCache.contactsByGgNumber.put(ggNumber, this);
                  }
                  contactCache.contactsByGgNumber.remove((int) oldGgNumber, this);
               }
               if (!pending) {
                  scheduleNotify();
                  store.checkInitialized();
                  contactCache = this.store.contactCache;
                  if (!contactCache.closed) {
                     // Unless the record is pending, a GgNumberTask with the new value is queued
                     // on the cache's scheduler.
                     contactCache.scheduler.execute(new GgNumberTask(value, 1, contactCache, this));
                  }
               }
            }
         }
      }
   }

   public final synchronized void setCidAllowed(boolean value) {
      if (cidAllowed != value) {
         cidAllowed = value;
         markChanged();
         if (deleted) {
            scheduleNotify();
         }
      }
   }

   public final synchronized void setSmsAllowed(boolean value) {
      if (smsAllowed != value) {
         smsAllowed = value;
         markChanged();
         if (deleted) {
            scheduleNotify();
         }
      }
   }

   public final synchronized void setPendingCall(boolean value) {
      if (pendingCall != value) {
         pendingCall = value;
         markChanged();
         if (deleted) {
            scheduleNotify();
         }
      }
   }

   public final synchronized void setIgnored(boolean value) {
      if (ignored != value) {
         ignored = value;
         markChanged();
         if (deleted && !pending) {
            scheduleNotify();
            store.checkInitialized();
            ContactCache contactCache = store.contactCache;
            if (!contactCache.closed) {
               // ContactStateUpdater codes used in this class: 0 is ignored, 1 flagFriend, 2
               // noArchive, 3 bot, 4 favorite.
               contactCache.scheduler.execute(new ContactStateUpdater(contactCache, this, value, 0));
            }
         }
      }
   }

   /**
    * Mirrors setGgNumber. A nonzero id is refused while a positive GG number is set, and the
    * conference-id index is updated the same way, adding the new entry before removing the old
    * one.
    */
   public final void setConferenceId(long value) {
      synchronized (this) {
         if (hasGgNumber() && value != 0L) {
            String a = "GG number already set: ";
            String b = java.lang.String.valueOf(ggNumber);
            throw new IllegalStateException((new StringBuilder(a+b)).toString());
         } else {
            if (conferenceId != value) {
               long oldConferenceId = conferenceId;
               conferenceId = value;
               markChanged();
               if (deleted) {
                  store.checkInitialized();
                  ContactCache contactCache = store.contactCache;
                  if (!contactCache.closed) {
                     if (conferenceId != 0L) {
                        contactCache.contactsByConferenceId.put(conferenceId, this);
                     }
                     contactCache.contactsByConferenceId.remove(oldConferenceId, this);
                  }

                  if (!pending) {
                     scheduleNotify();
                     store.checkInitialized();
                     contactCache = this.store.contactCache;
                     if (!contactCache.closed) {
                        // ContactFieldUpdater codes used in this class: 0 is avatarVersion, 1
                        // updateMarker, 2 conferenceId.
                        contactCache.scheduler.execute(new ContactFieldUpdater(contactCache, this, value, 2));
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * The marker only moves forward. With updateMarker at 10, a call with 5 or 10 changes nothing,
    * while 12 stores the value and notifies.
    */
   public final void setUpdateMarker(long value) {
      synchronized (this) {
         if (updateMarker < value) {
            updateMarker = value;
            markChanged();
            if (deleted && !pending) {
               scheduleNotify();
               store.checkInitialized();
               ContactCache contactCache = store.contactCache;
               if (!contactCache.closed) {
                  contactCache.scheduler.execute(new ContactFieldUpdater(contactCache, this, value, 1));
               }
            }
         }
      }
   }

   public final synchronized void setNoArchive(boolean value) {
      if (noArchive != value) {
         noArchive = value;
         markChanged();
         if (deleted && !pending) {
            scheduleNotify();
            store.checkInitialized();
            ContactCache contactCache = store.contactCache;
            if (!contactCache.closed) {
               contactCache.scheduler.execute(new ContactStateUpdater(contactCache, this, value, 2));
            }
         }
      }
   }

   /**
    * A name that normalizes to empty throws IllegalArgumentException, so after this setter
    * succeeds isValid holds.
    */
   public final synchronized void setShowName(String name) {
      Intrinsics.checkNotNullParameter(name, "value");
      String normalizedName = ActionNames.normalize(name);
      if (normalizedName.length() <= 0) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      if (!Intrinsics.areEqual(showName, normalizedName)) {
         showName = normalizedName;
         markChanged();
         if (deleted && !pending) {
            scheduleNotify();
            store.checkInitialized();
            ContactCache contactCache = store.contactCache;
            if (!contactCache.closed) {
               contactCache.scheduler.execute(new ShowNameTask(contactCache, this, normalizedName, 15));
            }
         }
      }
   }

   /**
    * Clearing ignored also sets flagFriend. Groups come from the group cache, or none when that
    * cache is closed, and in that case the contact is removed.
    */
   public final synchronized void resetIgnored() {
      if (ignored) {
         ignored = false;
         flagFriend = true;
         markChanged();
         store.checkInitialized();
         GroupLoader groupLoader = store.groupCache;
         boolean b = groupLoader.closed;
         Collection<ContactGroup> groups;
         if (b) {
            groups = Collections.EMPTY_LIST;
         } else {
            groups = Collections.unmodifiableCollection(groupLoader.groupsById.values());
         }
         Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
         Iterator<ContactGroup> iterator = groups.iterator();

         // The contact is removed unless it is still listed in a group whose remote id is not 1
         ContactGroup group;
         do {
            if (!iterator.hasNext()) {
               store.removeContact(this);
               return;
            }

            group = iterator.next();
         } while ((group.remoteId == 1L ? 1 : 0) != 0 || !group.contacts.contains(this));

         // Only a contact kept by such a group reaches this point. It then notifies and queues its
         // new ignored state, which is false.
         if (deleted && !pending) {
            scheduleNotify();
            b = ignored;
            store.checkInitialized();
            ContactCache contactCache = store.contactCache;
            if (!contactCache.closed) {
               contactCache.scheduler.execute(new ContactStateUpdater(contactCache, this, b, 0));
            }
         }
      }
   }

   /**
    * Attributes URI for this contact's row, used by AttributeQuery and checkAttribute. It is null
    * until the contact has a positive row id.
    */
   public final Uri getAccountUri() {
      long id = rowId;
      if (id > 0) {
         return ProviderContract.attributesUri(store.account.id, id);
      }

      return null;
   }

   @Override
   public final Uri getUri() {
      long id = rowId;
      if (id > 0) {
         Uri uri = ProviderContract.contactsUri(store.account.id);
         return ContentUris.withAppendedId(uri, id);
      }

      return null;
   }

   /**
    * Null unless the avatar version is positive or the contact is ignored. The key pairs the GG
    * number with that version.
    */
   public final AvatarKey getAvatarKey() {
      AvatarKey avatar = null;

      long version = avatarVersion;
      if (version > 0 || ignored) {
         avatar = new AvatarKey(ggNumber, version);
      }
      return avatar;
   }

   public final Uri loadAvatar(Context mContext, int mSize) {
      Intrinsics.checkNotNullParameter(mContext, "context");
      long ver = avatarVersion;
      // A missing version (0 or less) is passed to the image helper as -1.
      if (ver <= 0) {
         ver = -1;
      }

      Uri url = ImageHelper.getInstance(mContext).getAvatarUrl(ggNumber, mSize, ver, showName);
      return url;
   }

   @Override
   public final synchronized ContentValues toContentValues() {
      ContentValues values = new ContentValues(10);
      values.put("show_name", this.showName);
      values.put("gg_number", Integer.valueOf(ggNumber));
      values.put("conference_id", Long.valueOf(conferenceId));
      values.put("avatar_version", Long.valueOf(avatarVersion));
      values.put("ignored", Integer.valueOf(ignored ? 1 : 0));
      values.put("flag_friend", Integer.valueOf(flagFriend ? 1 : 0));
      values.put("favorite", Integer.valueOf(favorite ? 1 : 0));
      values.put("bot", Integer.valueOf(bot ? 1 : 0));
      values.put("no_archive", Integer.valueOf(noArchive ? 1 : 0));
      return values;
   }

   @Override
   public final boolean isValid() {
      return this.showName.length() > 0;
   }

   /**
    * A ringing contact maps to 2 or 1, and a contact with a conference id to 112 or 113, depending
    * on connection state. Otherwise the stored call type is returned. Ringing is checked first.
    */
   public final byte resolveCallType() {
      if (isRinging()) {
         if (ggServiceManager.isConnected(store.account.id)) {
            return 2;
         } else {
            return 1;
         }
      }
      if (hasConferenceId()) {
         long accountId = this.store.account.id;
         return (byte) (this.ggServiceManager.isConnected(accountId) ? 112 : 113);
      }

      return this.callType;
   }

   /**
    * Returns an empty list at once when the attribute store is closed or no types are given.
    * Otherwise it launches an AttributeQuery in the store's coroutine scope, passes completion
    * along and returns the launcher's result.
    */
   public final Object loadAttributesOfTypes(int[] types, BaseContinuation completion) {
      ContactsManager contactsMgr = store;

      int[] typeArr = Arrays.copyOf(types, types.length);
      store.checkInitialized();
      AttributeStore attrStore = contactsMgr.dataLoader;
      int[] attrTypes = Arrays.copyOf(typeArr, typeArr.length);
      Object result;
      if (!attrStore.closed && attrTypes.length != 0) {

         result = CoroutineLauncher.launch(attrStore.coroutineScope, new AttributeQuery(attrStore, this, attrTypes, null), completion);
        return result;
      }
      return new ArrayList<>(0);
   }

   /**
    * consumeChanged clears the change flag atomically. Several changes made before one call
    * therefore produce one notification, and a repeat call with no new changes does nothing. With
    * no listeners and no pending sync, nothing is posted, but the flag is still consumed. Kind 0
    * makes the notifier take its added path.
    */
   public final void scheduleNotify() {
      if (consumeChanged()) {
         ContactsManager contactsMgr = store;
         if (!contactsMgr.listeners.isEmpty() || needsSync) {
            contactsMgr.syncExecutor.execute(new ListenerNotifier(contactsMgr, this, 0));
         }
      }
   }

   public final synchronized void setAvatarVersion(long value) {
      if (avatarVersion != value) {
         avatarVersion = value;
         markChanged();
         if (deleted && !pending) {
            scheduleNotify();
            store.checkInitialized();
            ContactCache contactCache = store.contactCache;
            if (!contactCache.closed) {
               contactCache.scheduler.execute(new ContactFieldUpdater(contactCache, this, value, 0));
            }
         }
      }
   }

   public final synchronized void setBot(boolean value) {
      if (bot != value) {
         bot = value;
         markChanged();
         if (deleted && !pending) {
            scheduleNotify();
            store.checkInitialized();
            ContactCache contactCache = store.contactCache;
            if (!contactCache.closed) {
               contactCache.scheduler.execute(new ContactStateUpdater(contactCache, this, value, 3));
            }
         }
      }
   }

   /**
    * A change to the CID position only notifies. It queues no cache task and does not check
    * pending.
    */
   public final synchronized void setCidPosition(int value) {
      if (cidPosition != value) {
         cidPosition = value;
         markChanged();
         if (deleted) {
            scheduleNotify();
         }
      }
   }

   public final synchronized void setFavorite(boolean value) {
      if (favorite != value) {
         favorite = value;
         markChanged();
         if (deleted && !pending) {
            scheduleNotify();
            store.checkInitialized();
            ContactCache contactCache = store.contactCache;
            if (!contactCache.closed) {
               contactCache.scheduler.execute(new ContactStateUpdater(contactCache, this, value, 4));
            }
         }
      }
   }

   public final synchronized void setFlagFriend(boolean flag) {
      if (flagFriend != flag) {
         flagFriend = flag;
         markChanged();
         if (deleted && !pending) {
            scheduleNotify();
            store.checkInitialized();
            ContactCache contactCache = store.contactCache;
            if (!contactCache.closed) {
               contactCache.scheduler.execute(new ContactStateUpdater(contactCache, this, flag, 1));
            }
         }
      }
   }
}
