package g1;

// Stand-in for Compose's TextStyle (shrunk name): text is drawn by nobody, so a style only records the
// style it was copied from and the platform style it was given.
public final class N_2 {
    public final Object base;
    public final Object platformStyle;

    public N_2(Object base, Object platformStyle) {
        this.base = base;
        this.platformStyle = platformStyle;
    }

    // TextStyle.copy(...) with its defaults mask
    public static N_2 a(Object style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
                        long lineHeight, Object platformStyle, Object lineHeightStyle, int mask) {
        return new N_2(style, platformStyle);
    }
}
