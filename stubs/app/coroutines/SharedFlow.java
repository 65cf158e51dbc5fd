// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow under a renamed name (the shrunk U_2 over a real one).
package app.coroutines;

public interface SharedFlow extends B8.U_2<Object> {
}
