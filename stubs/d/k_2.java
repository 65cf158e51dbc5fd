package d;

// Stand-in for kotlin.ExceptionsKt's addSuppressed and kotlin.io.CloseableKt's closeFinally (shrunk name).
public final class k_2 {
    private k_2() {
    }

    // closeFinally
    public static void e(java.io.Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            kotlin.ExceptionsKt.addSuppressed(cause, closeFailure);
        }
    }

    public static void e(Throwable origin, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(origin, suppressed);
    }
}
