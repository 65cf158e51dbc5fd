/*
 * Immutable value key that pairs an int number with a long version; equals, hashCode and toString
 * all derive from exactly these two fields, so equal keys always hash alike.
 */
package app.cache;

public final class AvatarKey {
    public final int ggNumber;
    public final long avatarVersion;

    /**
     * The version defaults to 0, so new AvatarKey(5) equals new AvatarKey(5, 0L).
     */
    public AvatarKey(int ggNumber) {
        this(ggNumber, 0L);
    }

    public AvatarKey(int ggNumber, long avatarVersion) {
        this.ggNumber = ggNumber;
        this.avatarVersion = avatarVersion;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AvatarKey)) return false;
        AvatarKey that = (AvatarKey) o;
        if (ggNumber != that.ggNumber) return false;
        return avatarVersion == that.avatarVersion;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(ggNumber);
        // Example: ggNumber 5 with version 0 gives 5 * 31 + 0 = 155.
        result = 31 * result + Long.hashCode(avatarVersion);
        return result;
    }

    @Override
    public final String toString() {
        return "CoilAvatarKey(ggNumber=" + ggNumber + ", avatarVersion=" + avatarVersion + ")";
    }
}
