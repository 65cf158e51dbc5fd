// Stand-in for protobuf-lite's default-instance registry, under the name one message uses.
package app.collections;

public final class ProtoRegistry {
    private ProtoRegistry() {
    }

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite instance) {
        GeneratedMessageLite.registerDefaultInstance(type, instance);
    }
}
