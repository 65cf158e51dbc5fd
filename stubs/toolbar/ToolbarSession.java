// Stand-in for Compose's text toolbar session: completes when the toolbar closes.
package toolbar;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

public class ToolbarSession {
    public final CompletableJob closed = JobKt.Job(null);

    public void close() {
        closed.complete();
    }
}
