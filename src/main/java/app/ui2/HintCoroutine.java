/*
 * Shows or removes a single hint on a LoginStateAwareActivity, keeping the current one in
 * activity.consentStore. apply makes a fresh copy through create and runs its invokeSuspend once;
 * that method never suspends, so the caller always gets the unit value back. A hint is shown only
 * when hideHint is false, getUseSavedState() is true and no hint is stored. Every other
 * combination takes the removal path.
 */
package app.ui2;

import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.X1_2;

import java.util.concurrent.LinkedBlockingQueue;

public final class HintCoroutine extends lambdas.SuspendBlock implements app.functions.BiFunction {
    public final LoginStateAwareActivity activity;
    public final boolean hideHint;

    /**
     * continuation may be null; StateCollector passes null when it builds this block.
     */
    public HintCoroutine(LoginStateAwareActivity activity, boolean hideHint, continuations.Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.hideHint = hideHint;
    }

    /**
     * The scope is cast but reaches create only as its ignored value argument; the work runs in
     * the new copy, not in this instance.
     */
    @Override
    public final Object apply(Object scope, Object continuation) {
        coroutines.ConsentScope consentScope = (coroutines.ConsentScope) scope;
        HintCoroutine coroutine = (HintCoroutine) create((continuations.Continuation2) continuation, consentScope);
        units.UnitValue unit = units.UnitValue.instance;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final continuations.Continuation2 create(continuations.Continuation2 continuation, Object value) {
        return new HintCoroutine(activity, hideHint, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X1_2.A(result);
        boolean hideHint = this.hideHint;
        LoginStateAwareActivity activity = this.activity;
        // For example, hideHint false with getUseSavedState() false goes to the else branch and
        // hides any stored hint.
        if (!hideHint && activity.getUseSavedState()) {
            // A stored hint means one is already shown, so nothing is built and no second hint is
            // queued.
            if (activity.consentStore == null) {
                // Drop any pending or queued hints before showing a new one.
                hints.HintManager manager = hints.HintManager.getInstance();
                manager.removeMessages(-1040157475);
                manager.removeMessages(794631);
                manager.removeMessages(-1040155167);
                LinkedBlockingQueue queue = (LinkedBlockingQueue) manager.queue;
                // Each queued hint is dismissed before the queue is cleared, because clearing
                // first would lose the references to them.
                for (hints.Hint queued : (LinkedBlockingQueue<hints.Hint>) queue) {
                    hints.HintManager.dismiss(queued);
                }
                queue.clear();
                hints.HintConfigBuilder builder = new hints.HintConfigBuilder(0);
                builder.duration = -1;
                builder.inAnimation = 2130771975;
                builder.outAnimation = 2130771977;
                hints.HintConfig config = new hints.HintConfig(builder);
                hints.HintStyle style = hints.HintStyle.DEFAULT;
                int contentViewId = activity.getContentViewId();
                String text = activity.getString(2131886739);
                ViewGroup container = (ViewGroup) activity.findViewById(contentViewId);
                hints.Hint hint = new hints.Hint(activity, text, style, container);
                hint.config = config;
                // The hint is stored before it is queued, so a later run finds it on the removal
                // path and the null check above blocks duplicates.
                activity.consentStore = hint;
                hints.HintManager showManager = hints.HintManager.getInstance();
                ((LinkedBlockingQueue) showManager.queue).add(hint);
                showManager.showNext();
            }
        } else {
            hints.Hint hint = activity.consentStore;
            if (hint != null) {
                // The field is cleared before hide(), so the next show request sees null and may
                // build a new hint.
                activity.consentStore = null;
                hint.hide();
            }
        }
        return units.UnitValue.instance;
    }
}
