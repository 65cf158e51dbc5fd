// Stands in for an SDK overlay launcher under a plain name: whether the user is at the unlocked screen.
package receivers;

public final class OverlayLauncher {
    public boolean userPresent;
}
