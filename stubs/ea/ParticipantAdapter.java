// Stands in for Coil's EventListener companion under a shrunk package: a is the listener that ignores every event.
package ea;

public final class ParticipantAdapter {
    public static final kotlin.Lazy<EditorListener> a = kotlin.LazyKt.lazy(() -> new EditorListener() {
    });

    private ParticipantAdapter() {
    }
}
