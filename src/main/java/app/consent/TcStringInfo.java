/*
 * An immutable value holding a TC string's version plus its created and last-updated times.
 * Equality, hashing and the text form all use these three fields.
 */
package app.consent;

import hashing.HashCodes;

public final class TcStringInfo {
    public final int version;
    public final long created;
    public final long lastUpdated;

    public TcStringInfo(int version, long created, long lastUpdated) {
        this.version = version;
        this.created = created;
        this.lastUpdated = lastUpdated;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares version, then created, then lastUpdated, and stops at the first difference. The
        // class is final, so the instanceof test cannot accept a subclass.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TcStringInfo)) {
            return false;
        }
        TcStringInfo tcString = (TcStringInfo) other;
        if (this.version != tcString.version) {
            return false;
        }
        if (this.created != tcString.created) {
            return false;
        }
        return this.lastUpdated == tcString.lastUpdated;
    }

    @Override
    public final int hashCode() {
        // Feeds version times 31 and created into HashCodes.mixLong, then adds the hash of
        // lastUpdated. It reads only the fields that equals compares.
        return Long.hashCode(this.lastUpdated) + HashCodes.mixLong(this.created, Integer.hashCode(this.version) * 31, 31);
    }

    @Override
    public final String toString() {
        // Prints as, for example, TcString(version=2, created=100, lastUpdated=200).
        return "TcString(version=" + this.version + ", created=" + this.created + ", lastUpdated=" + this.lastUpdated + ")";
    }
}
