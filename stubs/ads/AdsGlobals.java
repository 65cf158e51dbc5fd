package ads;

// Stand-in for the ads SDK's process-wide services (shrunk): instance holds them.
public final class AdsGlobals {
    public static final AdsGlobals instance = new AdsGlobals();

    public final AdOpener adOpener = new AdOpener();
    public final overlay.OverlayLauncher overlayLauncher = null;
    public final ExceptionReporter exceptionReporter = new ExceptionReporter();

    private AdsGlobals() {
    }

    // Reports an exception the ads SDK caught: nothing is sent here.
    public static final class ExceptionReporter {
        public void report(String where, Throwable error) {
        }
    }
}
