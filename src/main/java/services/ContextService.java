package services;

import android.content.Context;

import registry.ContextSingleton;

/**
 * The app context service created once at app start (it keeps the application context).
 */
public final class ContextService {
    public static final ContextSingleton<ContextService> holder = new ContextSingleton<>(ContextService::new);

    public final Context context;

    private ContextService(Context context) {
        this.context = context;
    }
}
