package I6;

// Stand-in for Compose helpers under a shrunk name: a BorderStroke(width, color) (nothing is drawn), d
// LazyRow, which composes every item its content declares.
public class u0_2 {
    public static Object a(int width, long color) {
        return new long[]{width, color};
    }

    public static void d(Object modifier, Object state, Object contentPadding, Object horizontalArrangement, Object verticalAlignment,
                         Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Object content, l0.s_2 composer, int changed) {
        lazylist.LazyRowScope scope = new lazylist.LazyRowScope();
        runtime.Invoker.call(content, scope);
        for (Object[] range : scope.intervals.ranges) {
            lazylist.RowInterval interval = (lazylist.RowInterval) range[1];
            for (int index = 0; index < (Integer) range[0]; index++) {
                composer.c0(index);
                runtime.Invoker.call(interval.item, runtime.Scopes.ANY, index, composer, 0);
                composer.q(false);
            }
        }
    }

    public static Object v() {
        return null;
    }

    // PickVisualMediaRequest(mediaType): the request for the photo picker
    public static Object e(Object mediaType) {
        return mediaType;
    }
}
