package pl.pellefen.profiles;

/** Told on the main thread whenever the stored profiles change; profile is the active one or null. */
public interface ProfileListener {
    void onProfileChanged(ProfileAccount profile);
}
