// Stands in for Coil's crossfade extras key (0: no crossfade).
package request;

public final class RequestExtras {
    public static final loader.ExtraKey crossfadeKey = new loader.ExtraKey(0);

    private RequestExtras() {
    }
}
