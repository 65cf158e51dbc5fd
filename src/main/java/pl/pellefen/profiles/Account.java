package pl.pellefen.profiles;

/** A signed-in account as the push and transfer services see it. */
public interface Account {
    long getProfileId();

    int getGgNumber();

    boolean isLoggedIn();

    boolean isPushEnabled();
}
