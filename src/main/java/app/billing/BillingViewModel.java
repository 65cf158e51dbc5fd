package app.billing;

import android.app.Application;

import app.coroutines.MutableSharedFlow;
import app.coroutines.ReadOnlySharedFlow;
import app.coroutines.StateFlowKt;
import app.internal.Intrinsics;

import pl.pellefen.billing.BillingViewModelBase;

public final class BillingViewModel extends BillingViewModelBase {
    public final BillingManager manager;
    public final MutableSharedFlow pendingEvents;
    public final MutableSharedFlow events;
    public final MutableSharedFlow purchaseEventsSource;
    public final ReadOnlySharedFlow purchaseEvents;

    public BillingViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Takes the manager from the BillingComponent that the factory returns for this
        // application.
        this.manager = ((BillingComponent)BillingComponent.factory.getInstance(application)).manager;
        this.pendingEvents = StateFlowKt.createSharedFlow(0, 0, null, 7);
        // events is the same flow as pendingEvents, so anything emitted to one is seen on the
        // other.
        this.events = this.pendingEvents;
        this.purchaseEventsSource = StateFlowKt.createSharedFlow(0, 0, null, 7);
        // Exposes the source to readers only through a read-only wrapper.
        this.purchaseEvents = new ReadOnlySharedFlow(this.purchaseEventsSource);
    }
}
