/*
 * View model that takes its BillingManager from the BillingComponent returned by
 * BillingComponent.factory for the application, and sets up the event flows. purchaseResults is
 * the writable flow, and purchaseEvents wraps that same flow read-only for observers.
 */
package app.billing;

import android.app.Application;

import app.coroutines.MutableSharedFlow;
import app.coroutines.ReadOnlySharedFlow;
import app.coroutines.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.billing.BillingViewModelBase;

public final class BillingViewModel extends BillingViewModelBase {
    public final BillingManager billingManager;
    public final MutableSharedFlow pendingEvents;
    public final MutableSharedFlow effects;
    public final MutableSharedFlow purchaseResults;
    public final ReadOnlySharedFlow purchaseEvents;

    public BillingViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The component is not built here, so its manager is whatever getInstance yields for this
        // application.
        this.billingManager = ((BillingComponent)BillingComponent.factory.getInstance(application)).manager;
        this.pendingEvents = StateFlowKt.createSharedFlow(0, 0, null, 7);
        // effects is the same flow as pendingEvents, so anything emitted to one is seen on the
        // other.
        this.effects = this.pendingEvents;
        this.purchaseResults = StateFlowKt.createSharedFlow(0, 0, null, 7);
        this.purchaseEvents = new ReadOnlySharedFlow(this.purchaseResults);
    }
}
