// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under a renamed name (the shrunk f0_2 over a real one).
package app.coroutines;

public interface MutableStateFlow extends SharedFlow, B8.f0_2<Object> {
}
