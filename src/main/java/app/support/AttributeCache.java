package app.support;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import app.contacts2.DataRecord;

/** The RecordStore for contact attributes: a stored row is updated, a new one inserted under the scope uri, an emptied one deleted. */
public class AttributeCache extends RecordStore {
    public AttributeCache(ContentResolver resolver) {
        super(resolver);
    }

    public void setScopeUri(Uri uri) {
        setUri(uri);
    }

    public boolean storeAttribute(DataRecord attribute, ContentValues values) {
        return update(attribute, values);
    }

    public boolean containsAttribute(DataRecord attribute) {
        return insert(attribute);
    }

    public boolean isCached(DataRecord attribute) {
        return delete(attribute);
    }
}
