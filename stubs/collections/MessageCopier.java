// Stands in for protobuf's schema mergeFrom: copies the fields of one message into another of its type.
package collections;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class MessageCopier {
    private MessageCopier() {
    }

    /**
     * Overwrites every field, even unset ones; protobuf merges, appending repeated fields and
     * merging submessages.
     */
    public static void merge(Object target, Object source) {
        for (Class<?> type = source.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())
                        || field.getName().startsWith("memoized")) continue;
                try {
                    field.setAccessible(true);
                    field.set(target, field.get(source));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
