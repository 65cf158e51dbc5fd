/*
 * Builds the editable field map for a contact and creates the abuse report dialog. buildSections
 * walks every kind in KindCatalog. "#showName" and "#favorite" each get one value taken from the
 * contact itself, other kinds collect the attributes whose type matches, and a kind left with no
 * group gets one empty value if its maxCount allows.
 */
package app.contacts4;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import catalog.KindCatalog;
import contactcard.fields.ContactFieldMap;
import contactcard.fields.FieldValue;
import app.contacts2.Contact;
import app.contacts2.ContactAttribute;
import kinds.FieldKind;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContactSections {
    public static final int fieldOrder[] = {5, 6, 8, 7};

    /**
     * attributes may be null, in which case each ordinary kind gets only its empty placeholder
     * value.
     */
    public static ContactFieldMap buildSections(Contact contact, Collection<ContactAttribute> attributes) {
        Intrinsics.checkNotNullParameter(contact, "contact");

        ContactFieldMap sections = new ContactFieldMap();

        Iterator it = KindCatalog.getKinds().iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            FieldKind fieldKind = (FieldKind) it.next();
            if ("#showName".equals(fieldKind.key)) {
                FieldValue value = new FieldValue("#showName");
                String showName = contact.showName;
                // The show name is trimmed and a null one becomes "", so this value's text is
                // never null.
                if (showName != null) {
                    value.text = showName.trim();
                } else {
                    value.text = "";
                }
                ArrayList<FieldValue> values = sections.getGroup(value.key, true);
                values.add(value);
                continue;
            }
            if ("#favorite".equals(fieldKind.key)) {
                FieldValue value = new FieldValue("#favorite");
                // Stored as "true" or "false" so that Boolean.parseBoolean can read it back.
                value.text = Boolean.toString(contact.favorite);
                ArrayList<FieldValue> values = sections.getGroup(value.key, true);
                values.add(value);
                continue;
            }

            int attributeType = fieldKind.attributeType;
            if (attributes != null) {
                Iterator<ContactAttribute> it2 = attributes.iterator();
                while (it2.hasNext()) {
                    ContactAttribute attr = it2.next();
                    // Each attribute is checked against every ordinary kind, so kinds sharing a
                    // type would both receive it; the text is formatted by the kind's data type
                    // and keeps the attribute's row id.
                    if (attr.getAttributeType() == attributeType) {
                        String valueString = fieldKind.dataType.format(attr.getAttributeValue());
                        String header = fieldKind.key;
                        FieldValue value = new FieldValue();
                        value.key = header;
                        value.text = valueString;
                        value.rowId = attr.rowId;
                        ArrayList<FieldValue> values = sections.getGroup(header, true);
                        values.add(value);
                    }
                }
            }

            // Adds an empty value for a kind that has none yet, unless its limit is reached
            int max = fieldKind.maxCount;
            String header = fieldKind.key;
            if (!sections.groups.containsKey(fieldKind.key)) {
                int count = sections.countValues(fieldKind.key, true);
                // A maxCount of -1 means no limit; with max 1 and a count of 0 one empty value is
                // added, while max 0 adds none.
                if (max == -1 || count < max) {
                    FieldValue value = new FieldValue(header);
                    sections.getGroup(header, true).add(value);
                }
            }
        }

        return sections;
    }

    /**
     * Puts the number and name into the fragment's arguments Bundle, which Android keeps when the
     * dialog fragment is recreated.
     */
    public static AbuseReportDialog newInstance(int ggNumber, String showName) {
        AbuseReportDialog fragment = new AbuseReportDialog();
        Bundle arguments = new Bundle();
        arguments.putInt("contactGGNumber", ggNumber);
        arguments.putString("showName", showName);
        fragment.setArguments(arguments);
        return fragment;
    }
}
