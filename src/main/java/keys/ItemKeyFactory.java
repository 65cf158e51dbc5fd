package keys;

public class ItemKeyFactory {
    public ItemKeyFactory(Object p0, Object p1) {
    }
}
