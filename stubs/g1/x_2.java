package g1;

// Stand-in for Compose's PlatformTextStyle (shrunk name): a is includeFontPadding.
public final class x_2 {
    public final boolean a;

    public x_2(boolean includeFontPadding) {
        this.a = includeFontPadding;
    }
}
