// Stand-in for AndroidX Lifecycle's Transformations.switchMap source observer (shrunk lambda, kind 15).
package app.billing.ui;

import kotlin.jvm.functions.Function1;

/**
 * Kind 15: a switch-mapped live data's source observer: each new source value is mapped to a live
 * data, and once it differs from the last one the mediator follows its values.
 */
public final class SourceRouter implements androidx.lifecycle.Observer<Object> {
    public final Function1 switchMap;
    public final kotlin.jvm.internal.Ref.ObjectRef current;
    public final s2.J_2 mediator;
    public final int kind;

    public SourceRouter(Function1 switchMap, kotlin.jvm.internal.Ref.ObjectRef current, s2.J_2 mediator, int kind) {
        this.switchMap = switchMap;
        this.current = current;
        this.mediator = mediator;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        Object next = switchMap.invoke(value);
        if (current.element == next) {
            return;
        }
        current.element = next;
        if (next != null) {
            mediator.l((s2.H_2<?>) next, mediator::k);
        }
    }
}
