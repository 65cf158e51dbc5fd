package k0;

// Stand-in for Compose Material 3's motion scheme tokens (shrunk name): the default effects spec.
public enum D {
    DefaultEffects
}
