package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class TypographyKt {
    public static l0.Z0_2 LocalTypography;
}
