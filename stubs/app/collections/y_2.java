// Stand-in for protobuf-lite's GeneratedMessageLite under its short name; hands on to GeneratedMessageLite.
package app.collections;

public abstract class y_2 extends GeneratedMessageLite implements T_2 {
    public abstract Object f(x_2 method, Object arg0, Object arg1);

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return f(x_2.values()[method.ordinal()], arg0, arg1);
    }

    public static void m(Class<?> type, y_2 instance) {
        registerDefaultInstance(type, instance);
    }
}
