// Stand-in for kotlin.sequences' sequence steps (shrunk name): kind 1 sortedWith(comparator), kind 2 map(transform).
package r8;

import java.util.Comparator;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class g_2 implements Sequence {
    private final int kind;
    private final Sequence source;
    private final Object argument;

    public g_2(int kind, Object source, Object argument) {
        this.kind = kind;
        this.source = (Sequence) source;
        this.argument = argument;
    }

    @Override
    public Iterator iterator() {
        if (kind == 1) {
            return kotlin.sequences.SequencesKt.sortedWith(source, (Comparator) argument).iterator();
        }
        return kotlin.sequences.SequencesKt.map(source, (Function1) argument).iterator();
    }
}
