package screen;

/** Which screen an activity shows. */
public enum ScreenKind {
    GALLERY
}
