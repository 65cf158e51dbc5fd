package app.ui2;

import android.widget.BaseAdapter;

import app.coroutines.SuspendFunction;
import app.heap.MainDispatcherHolder;
import coroutines.CoroutineLauncher;
import coroutines.IoDispatchers;
import events.DrawerDataChangedEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import scheduling.TaskDispatcher;

/**
 * Flow collector for the drawer activity.
 *
 * <ul>
 *   <li><b>kind 0</b> — runs {@link CloseDrawerCoroutine} on the main
 *       dispatcher for every emitted value</li>
 *   <li><b>other kinds</b> — refreshes the drawer adapter and, when the
 *       activity asks for it, the drawer itself</li>
 * </ul>
 */
public final class DrawerStateHandler implements SuspendFunction {

    /** The activity that owns this handler. */
    public final MainDrawerActivity target;

    /** Mode selector. */
    public final int kind;

    /**
     * Creates a new handler for the given activity.
     *
     * @param target the activity to operate on
     * @param kind   0 = run the refresh coroutine, any other = refresh the drawer adapter
     */
    public DrawerStateHandler(MainDrawerActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 0 ignores the Boolean's value and runs CloseDrawerCoroutine on the main dispatcher
     * for every emission.
     */
    @Override
    public final Object emit(Object v, Continuation completion) {
        switch (kind) {
            case 0: {
                ((Boolean) v).booleanValue();
                int mode = MainDrawerActivity.DEBUG_FLAG;
                TaskDispatcher mainDispatcher = IoDispatchers.defaultDispatcher;
                MainDrawerActivity activity = target;
                CloseDrawerCoroutine coroutine = new CloseDrawerCoroutine(activity, null);
                Object result = CoroutineLauncher.withContext(
                        MainDispatcherHolder.instance.dispatcher,
                        coroutine,
                        completion);
                // Only return SUSPENDED if withContext returned the control token
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any result other than the suspension marker becomes Unit; the marker is returned
                // as is, so the caller resumes later.
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                if (result == suspended) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            default: {
                DrawerDataChangedEvent newData =
                        (DrawerDataChangedEvent) v;
                MainDrawerActivity activity = target;
                BaseAdapter adapter = activity.drawerAdapter;
                // drawerAdapter is late-initialised, so an emission before it is set throws.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("drawerAdapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                // The adapter is notified on every emission, but the action bar title is refreshed
                // only for a root activity.
                if (activity.isRootActivity()) {
                    activity.updateActionBarTitle();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
