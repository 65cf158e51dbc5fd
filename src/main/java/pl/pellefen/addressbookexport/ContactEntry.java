package pl.pellefen.addressbookexport;

/** One phone number or e-mail address of an address book contact. */
public final class ContactEntry {
    public final String value;
    public final boolean primary;

    public ContactEntry(String value, boolean primary) {
        this.value = value;
        this.primary = primary;
    }
}
