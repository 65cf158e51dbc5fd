/*
 * Holds a shared PlayCoreLogger tagged for verification messages.
 */
package billing.service;

import app.heap.PlayCoreLogger;

public abstract class VerificationUtils {
    public static final PlayCoreLogger logger = new PlayCoreLogger("PhoneskyVerificationUtils");
}
