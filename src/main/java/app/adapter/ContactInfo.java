package app.adapter;

import java.util.List;

/** One contact of the phone's address book, as the address book export reads and sends it. */
public final class ContactInfo {
    public String givenName;
    public String familyName;
    public String middleName;
    public String namePrefix;
    public String nameSuffix;
    public String company;
    public String nickname;
    /** Phone numbers and e-mail addresses (pl.pellefen.addressbookexport.ContactEntry); null when none. */
    public List phones;
    public List emails;
}
