/*
 * Builds a BillingManager from a context and exposes the static RemoteConfigDefaults through which
 * callers obtain the component. The static block wraps BillingManagerFactory.FACTORY, whose invoke
 * calls this class's constructor, so getting an instance from factory runs the constructor below.
 */
package app.billing;

import android.content.Context;

import app.ads2.RemoteConfigDefaults;
import app.configurator.RemoteConfigurator;
import app.core.ActionDispatcher;
import app.support.ConfigLoader;
import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.billing.PremiumVerifier;
import pl.pellefen.preferences.NoBackupPreferences;

public final class BillingComponent {
    public static final RemoteConfigDefaults factory;
    public final BillingManager manager;

    static {
        final BillingManagerFactory factoryFunction = BillingManagerFactory.FACTORY;
        factory = new RemoteConfigDefaults(factoryFunction, 0);
    }

    /**
     * All three names refer to the same object as factory.
     */
    public static final RemoteConfigDefaults HOLDER = factory, holder = factory, instance = factory;

    /**
     * Wires the manager's dependencies from the context: a ConfigLoader over the remote
     * configurator, an ActionDispatcher over the no-backup preferences, and a PremiumVerifier. A
     * null context throws.
     */
    public BillingComponent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        factory.getClass();
        RemoteConfigurator configurator = (RemoteConfigurator)RemoteConfigurator.holder.getOrCreate(context);
        ConfigLoader configLoader = new ConfigLoader(16, configurator, context);
        NoBackupPreferences preferences = (NoBackupPreferences)NoBackupPreferences.holder.get(context);
        ActionDispatcher dispatcher = new ActionDispatcher(17, preferences);
        final PremiumVerifier verifier = new PremiumVerifier(context);
        this.manager = new BillingManager(context, configLoader, dispatcher, verifier);
    }
}
