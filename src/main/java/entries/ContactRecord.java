package entries;

public class ContactRecord {
    public ContactRecord(Object p0, Object p1) {
    }

    public Object size;
}
