/*
 * Thrown by ImTokenInterceptor when no non-empty token exists for its profile.
 */
package im.session;

import java.io.IOException;

public final class MissingTokenException extends IOException {
}
