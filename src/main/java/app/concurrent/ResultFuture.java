/*
 * Marker interface that lets CallbackFuture and CompletedFuture be handled as one Future type.
 */
package app.concurrent;

import java.util.concurrent.Future;

public interface ResultFuture extends Future {
}
