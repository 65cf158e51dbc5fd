/*
 * Holds the constant DEFAULT_VALUE, set to 0 in a static initializer.
 */
package app.widget;

import java.util.concurrent.LinkedBlockingQueue;

public abstract class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new LinkedBlockingQueue();
    }
}
