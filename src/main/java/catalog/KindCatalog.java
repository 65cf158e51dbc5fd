/*
 * Keeps one fixed, read-only list of contact card fields in display order, built once when the
 * class loads; getKinds hands out that same list to every caller.
 */
package catalog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kinds.FieldDataType;
import kinds.FieldKind;
import pl.pellefen.R;

/** The fields of the contact card editor, in the order it shows them. */
public final class KindCatalog {
    /**
     * The list is copied and wrapped as unmodifiable, so no caller can add, remove or reorder
     * fields.
     */
    private static final List<FieldKind> KINDS = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(
            new FieldKind("#showName", -1, FieldDataType.NAME, R.string.show_name_title, 0, R.string.show_name_empty, 1, 1),
            new FieldKind("mobilePhone", 5, FieldDataType.PHONE, 0, R.drawable.ic_phone, R.string.registration_phone_invalid, 0, -1),
            new FieldKind("homePhone", 6, FieldDataType.PHONE, 0, R.drawable.ic_phone, R.string.registration_phone_invalid, 0, -1),
            new FieldKind("email", 7, FieldDataType.EMAIL, 0, R.drawable.ic_email, R.string.registration_email_invalid, 0, -1),
            new FieldKind("www", 8, FieldDataType.WWW, 0, R.drawable.ic_www, 0, 0, -1),
            new FieldKind("#favorite", -1, FieldDataType.BOOLEAN, R.string.contact_favourite, R.drawable.ic_favourite, 0, 1, 1))));

    private KindCatalog() {
    }

    /**
     * Returns the shared list itself; changing it throws UnsupportedOperationException.
     */
    public static List<FieldKind> getKinds() {
        return KINDS;
    }
}
