// Stand-in for kotlin.jvm.internal.PropertyReference0Impl: the property "value" of a bound state.
package properties;

public class PropertyRef implements reflection.PropertyAccessor {
    public final Object receiver;
    public final String name;

    public PropertyRef(int flags, int arity, Class<?> owner, Object receiver, String name, String signature) {
        this.receiver = receiver;
        this.name = name;
    }

    @Override
    public Object get() {
        return ((runtime.State<?>) receiver).getValue();
    }
}
