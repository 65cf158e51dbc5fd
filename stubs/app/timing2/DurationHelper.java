// Stand-in for kotlin.time's Duration class-initialisation guard (shrunk).
package app.timing2;

/** Read by Duration's methods so that this class, and the constants it guards, are initialised first. */
final class DurationHelper {
    static final int initMarker = 0;

    private DurationHelper() {
    }
}
