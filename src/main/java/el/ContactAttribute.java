package el;

/** A CONTACT_ATTRIBUTES row as the contact list sync reads it: aid -1 until the server assigns one. */
public final class ContactAttribute {
    public long id;
    public int aid = -1;
    public boolean dirty;
    /** The type's name (CONTACT_ATTRIBUTE_TYPES.value), as the server knows it. */
    public String type;
    public String value;
}
