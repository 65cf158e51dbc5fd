/*
 * Holds one static AtomicLong starting at 0, shared class-wide.
 */
package chat2;

import java.util.concurrent.atomic.AtomicLong;

public abstract class IdCounter {
    public static final AtomicLong counter = new AtomicLong(0);
}
