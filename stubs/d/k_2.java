package d;

// Stand-in for kotlin.ExceptionsKt's addSuppressed (shrunk name).
public final class k_2 {
    private k_2() {
    }

    public static void e(Throwable origin, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(origin, suppressed);
    }
}
