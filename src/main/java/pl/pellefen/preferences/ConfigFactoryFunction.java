/*
 * A Kotlin function reference to the AppPreferences(Context) constructor. invoke casts its single
 * argument to Context and builds a new AppPreferences on each call, and AppPreferences.factory
 * passes the shared instance to PreferencesHolder.
 */
package pl.pellefen.preferences;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Constructor reference that creates {@link AppPreferences} for a context.
 */
public final class ConfigFactoryFunction extends FunctionReferenceImpl implements Function1 {

    public static final ConfigFactoryFunction instance = new ConfigFactoryFunction(1, AppPreferences.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    public ConfigFactoryFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        Context context = (Context)p0;
        return new AppPreferences(context);
    }

}
