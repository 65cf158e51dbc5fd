/*
 * Reads, deletes and checks contact attributes through the content resolver and a shared attribute
 * cache. readAttributes turns a cursor over PROJECTION into ContactAttribute objects for one
 * contact. deleteAttributesOfType removes every row of one type under a contact's attributes URI.
 * checkAttribute validates an attribute's value, then asks the cache to store, look up or confirm
 * it. It holds the cache's lock for each cache call.
 */
package app.contacts2;

import android.database.Cursor;
import android.net.Uri;

import app.contacts3.AttributesCursor;
import app.contacts3.ProviderContract;
import app.support.AttributeCache;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AttributeStore extends ObserverBase {
    public static final String[] PROJECTION = {"_id", "type", "value", "contact_id", "profile_id"};

    public final AttributeCache attributeCache;

    public AttributeStore(ContactsManager store) {
        super(store);
        this.attributeCache = new AttributeCache(this.resolver);
    }

    /**
     * Returns true only when the type is positive, the contact has a row id and the delete removes
     * at least one row. For example, type 0 or row id -1 returns false without touching the
     * resolver.
     */
    public final boolean deleteAttributesOfType(Contact contact, int type) {
        if (type > 0) {
            Uri uri;
            ContactsManager contactsManager = this.store;
            long rowId = contact.rowId;

            if (rowId > 0) {
                uri = ProviderContract.attributesUri(contactsManager.account.id, rowId);
            } else {
                uri = null;
            }
            if (uri != null) {
                System.currentTimeMillis();
                String[] strArr = {String.valueOf(type)};
                if (this.resolver.delete(uri, "type = ?", strArr) >= 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns an empty list once the store is closed. Each row becomes an attribute with that
     * row's id. A non-positive id or type, or a null value, throws, because the attribute
     * constructor, setAttributeType and the null check reject them.
     */
    public final ArrayList readAttributes(Contact contact, Cursor cursor) {
        if (this.closed) {
            return new ArrayList(0);
        }
        ArrayList attributes = new ArrayList();
        AttributesCursor attrCursor = AttributesCursor.wrap(cursor);
        while (attrCursor.moveToNext()) {
            long id = attrCursor.getLong(attrCursor.idColumn);
            ContactAttribute attr = new ContactAttribute(contact.store, contact, id);
            attr.setAttributeType(attrCursor.getInt(attrCursor.typeColumn));
            String value = attrCursor.getString(attrCursor.valueColumn);
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            attr.setAttributeValue(value);
            attributes.add(attr);
        }
        return attributes;
    }

    public final boolean checkAttribute(Contact contact, ContactAttribute attribute) {
        boolean cached = false;
        Intrinsics.checkNotNullParameter(contact, "contact");
        Intrinsics.checkNotNullParameter(attribute, "attribute");

        // Numeric types must carry a usable number
        boolean usable = true;
        try {
            // Example: type 1 with value "0", "" or "abc" is unusable, and so is type 23 with "0".
            // These go to the fallback below. Type 1 with "5" goes on to the cache.
            int type = attribute.getAttributeType();

            if (type == 1) {
                if (Integer.parseInt(attribute.getAttributeValue()) <= 0) {
                    usable = false;
                }
            }
            if (usable && attribute.getAttributeType() == 23) {
                if (Long.parseLong(attribute.getAttributeValue()) == 0) {
                    usable = false;
                }
            }
        } catch (NumberFormatException unused) {
            usable = false;
        }

        if (usable && attribute.getAttributeValue().length() != 0) {
            AttributeCache cache;

            // An attribute with a row id is written to the cache along with its content values,
            // and storeAttribute's answer is returned.
            if (attribute.hasRowId()) {
                synchronized (this.attributeCache) {
                    cache = this.attributeCache;
                    synchronized (cache) {
                        cached = cache.storeAttribute(attribute, attribute.toContentValues());
                    }
                }

                return cached;
            }

            Uri accountUri = contact.getAccountUri();
            if (accountUri == null) {
                return false;
            }

            boolean result;
            // The scope URI is set and cleared inside the same lock, so other callers that lock
            // the cache never see this contact's scope.
            synchronized (this.attributeCache) {
                this.attributeCache.setScopeUri(accountUri);
                cache = this.attributeCache;
                synchronized (cache) {
                    result = cache.containsAttribute(attribute);
                }
                this.attributeCache.setScopeUri(null);
            }
            return result;
        }

        // Unusable or empty values fall through to the stored row (type 4 excepted)
        if (attribute.hasRowId() && attribute.getAttributeType() != 4) {
            synchronized (this.attributeCache) {
                AttributeCache c = this.attributeCache;
                synchronized (c) {
                    cached = c.isCached(attribute);
                }
            }
        }

        return cached;
    }
}
