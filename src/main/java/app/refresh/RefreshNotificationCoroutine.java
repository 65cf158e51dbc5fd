package app.refresh;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// The profile screen's view model owner steps: kind 26 gives the fragment itself, kind 27 the
// view model store owner that the given producer gives.
public final class RefreshNotificationCoroutine extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public RefreshNotificationCoroutine(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (kind == 27) return (ViewModelStoreOwner) ((Function0) target).invoke();
        return target;
    }
}
