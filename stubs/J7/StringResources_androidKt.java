package J7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class StringResources_androidKt {

    public static java.lang.String stringResource(int p0, l0.ComposerImpl p1) {
        return p1.context.getString(p0);
    }

    public static java.lang.String stringResource(int p0, java.lang.Object[] p1, l0.ComposerImpl p2) {
        return p2.context.getString(p0, p1);
    }
}
