package registry;

public class ContactsRegistry {
    public Object contains(Object p0) {
        return null;
    }

    public static Object HOLDER;

    public static Object holder;
}
