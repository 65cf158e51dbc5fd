// Stand-in for kotlin.sequences' FilteringSequence: the elements for which the predicate gives sendWhen.
package r8;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class FilteringSequence implements Sequence {
    private final Sequence source;
    private final boolean sendWhen;
    private final Function1 predicate;

    public FilteringSequence(Object source, boolean sendWhen, Object predicate) {
        this.source = (Sequence) source;
        this.sendWhen = sendWhen;
        this.predicate = (Function1) predicate;
    }

    @Override
    public Iterator iterator() {
        Function1<Object, Boolean> keep = value -> ((Boolean) predicate.invoke(value)) == sendWhen;
        return kotlin.sequences.SequencesKt.filter(source, keep).iterator();
    }
}
