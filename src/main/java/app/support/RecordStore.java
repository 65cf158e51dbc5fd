package app.support;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;

import app.contacts2.DataRecord;

/**
 * Writes DataRecords through a ContentResolver: an update goes to the record's own uri, an insert
 * to the uri set with setUri, after which the record carries its new row id.
 */
public class RecordStore {
    public final ContentResolver resolver;
    public Uri uri;

    public RecordStore(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public boolean update(DataRecord record, ContentValues values) {
        Uri recordUri = record.getUri();
        return recordUri != null && resolver.update(recordUri, values, null, null) > 0;
    }

    public boolean updateGroup(DataRecord group, ContentValues values) {
        return update(group, values);
    }

    public boolean insert(DataRecord record) {
        if (uri == null) return false;
        Uri inserted = resolver.insert(uri, record.toContentValues());
        if (inserted == null) return false;
        record.setRowId(ContentUris.parseId(inserted));
        return true;
    }

    public boolean delete(DataRecord record) {
        Uri recordUri = record.getUri();
        if (recordUri == null || resolver.delete(recordUri, null, null) <= 0) return false;
        record.setDeleted(true);
        return true;
    }
}
