/*
 * Coroutine body started by ObserverNode.runUpdate. Inside the scope it receives, it launches two
 * child coroutines. One runs LayoutUpdateLambda over the observer node, the layout coordinator and
 * the bounds provider. The other runs ReadsChangedLambda with the refresh updater built by
 * runUpdate.
 */
package app.sync2;

import app.base.VoidValue;
import app.concurrent.ConsentScope;
import app.concurrent.CoroutineLauncher;
import app.coroutine.Continuation2;
import app.coroutine.SuspendBlock;
import app.functions.BiFunction;
import app.layout.LayoutCoordinator;
import app.provider.BoundsProvider;
import app.refresh.RefreshNotificationCoroutine;

import com.google.android.gms.internal.measurement.X1_2;

public final class ObserveSuspendLambda extends SuspendBlock implements BiFunction {
    public final BoundsProvider $provider;
    public final RefreshNotificationCoroutine $this_onObservedReadsChanged;
    public final LayoutCoordinator $this_runDelegatedUpdate;
    /**
     * Scope given to create. invokeSuspend casts it back to ConsentScope and launches both
     * children in it.
     */
    public Object L$0;
    public final ObserverNode this$0;

    public ObserveSuspendLambda(ObserverNode observerNode, LayoutCoordinator layoutNode, BoundsProvider provider, RefreshNotificationCoroutine updater, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = observerNode;
        this.$this_runDelegatedUpdate = layoutNode;
        this.$provider = provider;
        this.$this_onObservedReadsChanged = updater;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        BoundsProvider p = this.$provider;
        RefreshNotificationCoroutine c = this.$this_onObservedReadsChanged;
        // Every captured value is copied into a new instance per invocation, so the template stays
        // reusable and only the copy carries the scope.
        ObserveSuspendLambda lambda = new ObserveSuspendLambda(this.this$0, this.$this_runDelegatedUpdate, p, c, continuation);
        lambda.L$0 = obj;
        return lambda;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ConsentScope consentScope = (ConsentScope) obj;
        // Binds the scope and continuation through create, then runs the body once with
        // VoidValue.INSTANCE as the resumed value.
        return ((ObserveSuspendLambda) create((Continuation2) obj2, consentScope)).invokeSuspend(VoidValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        X1_2.A(obj);
        ConsentScope consentScope = (ConsentScope) this.L$0;
        LayoutCoordinator layoutNode = this.$this_runDelegatedUpdate;
        BoundsProvider p = this.$provider;
        ObserverNode observer = this.this$0;
        // The job from the layout-update launch is discarded. The body's result is the job
        // returned by the second launch.
        CoroutineLauncher.launch(consentScope, null, null, new LayoutUpdateLambda(observer, layoutNode, p, null), 3);
        RefreshNotificationCoroutine callback = this.$this_onObservedReadsChanged;
        return CoroutineLauncher.launch(consentScope, null, null, new ReadsChangedLambda(observer, callback, null), 3);
    }
}
