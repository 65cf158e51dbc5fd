package avatars;

/**
 * Where an avatar is loaded from: a user's GG number with the avatar's timestamp.
 */
public final class AvatarSource {
    public final int ggNumber;
    public final long timestamp;

    public AvatarSource(int ggNumber, long timestamp) {
        this.ggNumber = ggNumber;
        this.timestamp = timestamp;
    }
}
