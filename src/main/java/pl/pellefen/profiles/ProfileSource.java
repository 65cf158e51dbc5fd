package pl.pellefen.profiles;

/** The active account and the listeners told of its changes. */
public interface ProfileSource {
    ProfileAccount getActiveProfile();

    void addListener(ProfileListener listener);

    void removeListener(ProfileListener listener);
}
