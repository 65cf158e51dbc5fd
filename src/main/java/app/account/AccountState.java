package app.account;

/**
 * Whether a screen can show its account's profile: only while the screen is there and not finishing.
 */
public final class AccountState {
    private AccountState() {
    }

    public static boolean isProfileAvailable(android.app.Activity owner) {
        return owner != null && !owner.isFinishing() && !owner.isDestroyed();
    }
}
