package app.measurement;

import app.executor.AppTaskExecutor;

import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.Executor;

/**
 * Runs commands directly, on the AppLovin UI thread or through the shared task executor,
 * depending on the mode.
 */
public final class ChatSearcher implements Executor {
    public final int mode;

    public ChatSearcher(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                break;
            case 1:
                AppLovinSdkUtils.runOnUiThread(runnable);
                return;
            case 2:
                AppTaskExecutor.getInstance().post(runnable);
                break;
            default:
                AppTaskExecutor.getInstance().delegate.executor.execute(runnable);
                break;
        }
    }
}
