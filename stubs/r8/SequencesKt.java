// Stand-in for kotlin.sequences.SequencesKt under a shrunk package.
package r8;

import java.util.List;

import kotlin.sequences.Sequence;

public final class SequencesKt {
    private SequencesKt() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List toList(Object sequence) {
        return kotlin.sequences.SequencesKt.toList((Sequence) sequence);
    }
}
