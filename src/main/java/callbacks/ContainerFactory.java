package callbacks;

import android.app.Activity;

import chat.ServiceContainer;
import kotlin.jvm.functions.Function0;

/**
 * Creates the chat screen's service container (its emoticon cache and the like) on first use.
 */
public final class ContainerFactory implements Function0<Object> {
    public final Activity activity;
    public final int kind;

    public ContainerFactory(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ServiceContainer(activity);
    }
}
