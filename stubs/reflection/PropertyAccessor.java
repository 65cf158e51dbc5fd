// Stand-in for kotlin.reflect.KProperty0 under another name: reads a property of its bound receiver.
package reflection;

public interface PropertyAccessor {
    Object get();
}
