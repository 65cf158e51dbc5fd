package app.support;

import android.content.ContentResolver;

/** The RecordStore the contact cache writes contacts with. */
public class ContentWriter extends RecordStore {
    public ContentWriter(ContentResolver resolver) {
        super(resolver);
    }
}
