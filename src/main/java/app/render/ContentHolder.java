/*
 * Dispatcher that owns a final item pool exposed through getPool, and passes itself to the
 * constructor's callback after its field initializers have run, so that the callback sees pool and
 * nodeState already set.
 */
package app.render;

import app.compose.ComposeDispatcher;
import app.functions.Function2;
import app.images.ApiSettings;

public final class ContentHolder extends ComposeDispatcher {
    public static final StyleLambda DEFAULT_ACTION = new StyleLambda(0);
    public final RefreshNotificationCoroutine nodeState = new RefreshNotificationCoroutine(this);
    public final ApiSettings pool = new ApiSettings(2, (byte) 0);

    public ContentHolder(Function2 function2) {
        function2.invoke(this);
    }

    @Override // app.compose.ComposeDispatcher
    public final ApiSettings getPool() {
        return this.pool;
    }
}
