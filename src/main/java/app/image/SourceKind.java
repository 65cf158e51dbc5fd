package app.image;

/** Where a drawable's frames came from. */
public enum SourceKind {
    DEFAULT
}
