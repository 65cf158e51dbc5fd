/*
 * Mutable contact record with public fields; both constructors leave every field at its Java
 * default of zero, false or null.
 */
package app.contactlist;

public final class ContactRecord {
    public long id;
    public String number;
    public String name;
    public boolean favorite;
    public boolean deleted;
    public int groupId;
    public int flags;

    public ContactRecord() {
    }

    // the argument is not used
    public ContactRecord(int ignored) {
    }
}
