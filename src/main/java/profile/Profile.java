/*
 * Models one account. Its id and number are fixed at construction and must both be positive, while
 * the volatile fields hold state that other threads read and write. getDisplayName falls back to
 * the number when no name is set. setStatus always records a new raw value but copies it into
 * status only for certain normalized types, then asks for a sync. requestSync posts a
 * ProfileChangedEvent on the default EventBus and passes a new EditorListener to w_2.x.
 */
package profile;

import de.greenrobot.event.EventBus;
import events.ProfileChangedEvent;
import app.util4.AppHelpers;
import y8.V_2;
import y8.w_2;

public final class Profile {
    public final long id;
    public final int number;
    /**
     * Starts at 2 and afterwards changes only when setStatus lets a value through.
     */
    public volatile byte status;
    public volatile String displayName;
    public volatile String avatarUrl;
    public volatile String photoUrl;
    /**
     * Holds the last value passed to setStatus, whatever its type. Starts at 1.
     */
    public volatile byte rawStatus;
    public volatile String nickname;
    /**
     * Unlike most fields here, this one is not volatile. A write from another thread needs outside
     * synchronization before readers are sure to see it.
     */
    public int pendingCount;
    public volatile int sessionId;
    public volatile int revision;
    public volatile boolean blocked;
    public volatile boolean muted;
    public boolean archived;
    public boolean pinned;
    public volatile long lastSyncMillis;
    public volatile int updateCount;
    /**
     * Starts as an empty string rather than null.
     */
    public volatile String password = "";
    public volatile String description = "";
    public volatile boolean savePassword;
    public volatile boolean extendedStatusesEnabled;
    public volatile long avatarVersion;
    public volatile String avatarKey;
    /** The account's public directory data and row flags, as the profiles provider stores them. */
    public volatile int age;
    public volatile int gender;
    public volatile String city = "";
    public volatile String about = "";
    public volatile boolean isCompany;
    public volatile int braledexVersion;
    public volatile boolean aiBotEnabled;
    public volatile boolean firstConnectionAfterLogin;

    public Profile(long id, int number) {
        this.id = id;
        this.number = number;
        this.status = 2;
        this.displayName = "";
        this.rawStatus = 1;
        this.nickname = "";
        // The checks run after the fields are assigned. A non-positive id or number throws
        // IllegalArgumentException("Failed requirement."); for example, new Profile(5, 0) fails on
        // the number.
        if (id <= 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (number <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /** Returns the display name, or the number when no name is set. */
    public final String getDisplayName() {
        String profileId = this.displayName;
        // An empty name with number 12345 returns "12345". The number > 0 test always holds,
        // because the constructor rejects any other number and the field is final.
        if (profileId.length() == 0) {
            int number = this.number;
            if (number > 0) {
                return String.valueOf(number);
            }
        }
        return profileId;
    }

    /** A profile that stands for a stored account. */
    public final boolean isValid() {
        return hasId();
    }

    public final boolean hasId() {
        return this.id > 0L;
    }

    public final void setStatus(byte value) {
        // Passing the current value again does nothing: no field changes and no sync is requested.
        if (this.rawStatus != value) {
            this.rawStatus = value;
            // Only the listed normalized types update status, and the raw value is stored there,
            // not the normalized one. A value that normalizes to, say, 5 changes rawStatus alone.
            switch (AppHelpers.normalizeType(value)) {
                case 2:
                case 3:
                case 20:
                case 23:
                case 33:
                case 40:
                case 112:
                    this.status = value;
                    break;
            }
            // A sync is requested for every change of rawStatus, even when status stays the same.
            requestSync();
        }
    }

    /**
     * Static, so it reads no profile state. Each call posts a new event and passes a new
     * EditorListener(2, null) to w_2.x.
     */
    public static void requestSync() {
        EventBus.getDefault().post(new ProfileChangedEvent());
        w_2.x(
                V_2.a,
                null,
                null,
                new EditorListener(2, null),
                3
        );
    }
}
