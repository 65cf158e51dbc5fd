package r1;

// Stand-in for Compose's ResolvedTextDirection (shrunk name).
public enum j {
    Ltr,
    Rtl
}
