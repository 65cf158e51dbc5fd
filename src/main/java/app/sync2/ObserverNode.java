/*
 * A layout node that, when asked to update, runs ObserveSuspendLambda in a new coroutine scope. It
 * also offers callObserver$doCallback to map a provider's rectangle into its own coordinate space.
 * The attached flag is set by markDirty and gates that callback, so no bounds are produced before
 * placement has been reported.
 */
package app.sync2;

import app.base.VoidValue;
import app.concurrent.CoroutineLauncher;
import app.coroutine.BaseContinuation;
import app.coroutines3.CoroutineState;
import geometry.FloatRect;
import app.handles.Handle;
import app.layout.LayoutCoordinator;
import app.layout.NodeLookup;
import app.layout.PlacementListener;
import app.locals.LocalNode;
import app.node.BaseNode;
import app.placement.PlacedCoordinates;
import app.provider.BoundsProvider;
import app.refresh.RefreshNotificationCoroutine;

public final class ObserverNode extends BaseNode implements LocalNode, PlacementListener {
    public Handle callbackRef;
    /**
     * Set by markDirty and never cleared in this class.
     */
    public boolean attached;

    public static final FloatRect callObserver$doCallback(ObserverNode observerNode, LayoutCoordinator coordinator, BoundsProvider provider) {
        // The method returns null unless this node is active and attached, the target
        // coordinator's node is active, and the provider yields a rectangle.
        if (!observerNode.isActive || !observerNode.attached) {
            return null;
        }
        LayoutCoordinator ownCoordinator = NodeLookup.requireCoordinator(observerNode);
        LayoutCoordinator targetCoordinator = null;
        if (coordinator.getNode().isActive) {
            targetCoordinator = coordinator;
        }
        if (targetCoordinator != null) {
            FloatRect rect = (FloatRect) provider.get();
            if (rect != null) {
                // The provider's rect is shifted by the top-left of the target's bounds in this
                // node's coordinates. For example, a rect at (0,0) with the target offset to
                // (10,20) comes out at (10,20).
                return rect.translate(ownCoordinator.localBoundsOf(targetCoordinator, false).topLeft());
            }
        }
        return null;
    }

    @Override
    public final void markDirty(PlacedCoordinates coordinates) {
        this.attached = true;
    }

    @Override
    public final Object runUpdate(LayoutCoordinator coordinator, BoundsProvider provider, BaseContinuation continuation) {
        RefreshNotificationCoroutine updater = new RefreshNotificationCoroutine(this, coordinator, provider, 6);
        Object result = CoroutineLauncher.withScope(new ObserveSuspendLambda(this, coordinator, provider, updater, null), continuation);
        // The suspension marker is passed straight through, and a completed result is reported as
        // VoidValue.INSTANCE.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return VoidValue.INSTANCE;
    }

    @Override
    public final boolean autoInvalidates() {
        return false;
    }
}
