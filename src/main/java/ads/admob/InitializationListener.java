package ads.admob;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.coroutines.Continuation;

/**
 * Resumes the waiting initialization with true once the Mobile Ads SDK is ready.
 */
public final class InitializationListener implements OnInitializationCompleteListener {
    public final Continuation<Boolean> continuation;

    public InitializationListener(Continuation<Boolean> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        continuation.resumeWith(Boolean.TRUE);
    }
}
