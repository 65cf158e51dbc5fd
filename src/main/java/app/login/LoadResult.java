package app.login;

import java.util.List;

/** One page of an endless list: status 1 marks the last page. */
public final class LoadResult {
    public final int status;
    public final List items;

    public LoadResult(int status, List items) {
        this.status = status;
        this.items = items;
    }
}
