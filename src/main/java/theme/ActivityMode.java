package theme;

/** How a web view activity presents its page; DEFAULT is the plain one. */
public enum ActivityMode {
    DEFAULT
}
