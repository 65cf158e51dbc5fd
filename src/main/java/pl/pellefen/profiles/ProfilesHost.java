package pl.pellefen.profiles;

/** A context (screen) that gives its views the signed-in profile's parts. */
public interface ProfilesHost {
    ProfileComponents getComponents();
}
