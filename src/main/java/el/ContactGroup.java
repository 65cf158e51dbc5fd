package el;

/** A GROUPS row as the contact list sync reads it: gid -1 until the server assigns one. */
public final class ContactGroup {
    public long id;
    public int gid = -1;
    public boolean dirty;
    /** Listed by the server in the download being merged. */
    public boolean present;
    public String type;
    public String name;
    public int expanded;
}
