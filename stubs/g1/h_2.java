// Stand-in for Compose's AnnotatedString range helpers (shrunk name): b whether [start, end] touches [rangeStart, rangeEnd).
package g1;

public final class h_2 {
    private h_2() {
    }

    public static boolean b(int start, int end, int rangeStart, int rangeEnd) {
        return Math.max(start, rangeStart) < Math.min(end, rangeEnd) || (start == end && start >= rangeStart && start <= rangeEnd);
    }
}
