// Stand-in for a gesture library's default distance (dp) below which a drag offset is ignored.
package gesture;

public final class DefaultDimension {
    public static final float threshold = 1f;

    private DefaultDimension() {
    }
}
