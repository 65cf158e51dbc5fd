/*
 * Pairs a status code with a result list; the one-argument constructor supplies an empty list
 * instead of null.
 */
package app.profile.load;

import java.util.Collections;
import java.util.List;

public final class LoadResult {
    public final List items;
    public final int status;

    public LoadResult(int status) {
        this(status, Collections.emptyList());
    }

    public LoadResult(int status, List items) {
        this.items = items;
        this.status = status;
    }
}
