/*
 * Immutable pairing of a slice position in an emoticon strip with a display duration; the
 * constructor rejects a negative position or a duration that is not positive.
 */
package emoticon.bitmap;

public final class FrameEntry {
    public final int duration;
    public final int index;

    public FrameEntry(int index, int duration) {
        if (index < 0) {
            throw new IllegalArgumentException("Index must be >= 0");
        }
        if (duration <= 0) {
            throw new IllegalArgumentException("Duration must be > 0");
        }
        this.index = index;
        this.duration = duration;
    }
}
