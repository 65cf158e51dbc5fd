// Stand-in for protobuf-lite's GeneratedMessageLite: the base of the app's messages.
package app.collections;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite implements MessageLiteOrBuilder {
    static final Map<Class<?>, GeneratedMessageLite> defaultInstances = new ConcurrentHashMap<>();

    private boolean mutable = true;

    public abstract Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1);

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite instance) {
        instance.makeImmutable();
        defaultInstances.put(type, instance);
    }

    public boolean isMutable() {
        return mutable;
    }

    /**
     * Only flips the flag; protobuf also makes the message's repeated fields immutable.
     */
    public void makeImmutable() {
        mutable = false;
    }

    public GeneratedMessageLite newMutableInstance() {
        return (GeneratedMessageLite) dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
    }
}
