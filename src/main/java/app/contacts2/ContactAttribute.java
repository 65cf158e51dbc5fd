/*
 * One typed, normalized value attached to a contact, kept as a row under that contact's attributes
 * URI. Every accessor locks the attribute, so reads and writes of type and value are serialized
 * per instance.
 */
package app.contacts2;

import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;

import app.contacts3.ProviderContract;
import app.support.ActionNames;

import kotlin.jvm.internal.Intrinsics;

public final class ContactAttribute extends DataRecord {
    public final Contact contact;
    public int attributeType;
    public String attributeValue;

    public final int getAttributeType() {
        int i;
        synchronized (this) {
            i = this.attributeType;
        }
        return i;
    }

    public final String getAttributeValue() {
        String str;
        synchronized (this) {
            str = this.attributeValue;
        }
        return str;
    }

    /**
     * Starts invalid with type -1 and an empty value; isValid needs a positive type and a
     * non-empty value.
     */
    public ContactAttribute(ContactsManager store, Contact contact, Long id) {
        super(store, id);
        this.contact = contact;
        this.attributeType = -1;
        this.attributeValue = "";
    }

    public final synchronized void setAttributeType(int type) {
        if (type <= 0) {
            throw new IllegalArgumentException("Type must be > 0");
        }
        this.attributeType = type;
    }

    /**
     * The normalized form is what checkAttribute later parses and compares.
     */
    public final synchronized void setAttributeValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.attributeValue = ActionNames.normalize(value);
    }

    @Override
    public final Uri getUri() {
        synchronized (this) {
            Uri uri;
            // Locks the attribute and then its contact. The URI exists only when both have
            // positive row ids: for example, contact row 7 and attribute row 3 give row 3 appended
            // to contact 7's attributes URI.
            synchronized (this.contact) {
                uri = (hasRowId() && this.contact.hasRowId())
                        ? ContentUris.withAppendedId(ProviderContract.attributesUri(this.store.account.id, this.contact.rowId), this.rowId)
                        : null;
            }
            return uri;
        }
    }

    @Override
    public final synchronized ContentValues toContentValues() {
        ContentValues values;
        values = new ContentValues(2);
        values.put("type", Integer.valueOf(this.attributeType));
        values.put("value", this.attributeValue);
        return values;
    }

    @Override
    public final synchronized boolean isValid() {
        return this.attributeType > 0 && this.attributeValue.length() > 0;
    }

    @Override
    public final synchronized String toString() {
        return super.toString();
    }
}
