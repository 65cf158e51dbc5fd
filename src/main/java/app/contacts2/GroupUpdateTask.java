/*
 * Background task that writes one edited group field back to the provider. Mode 0 sends the type
 * column and any other mode sends the name column. Each is sent as a one-column ContentValues,
 * passed with the group to the loader's record store. ContactGroup queues it from setType and
 * setName.
 */
package app.contacts2;

import android.content.ContentValues;
import android.text.TextUtils;

public final class GroupUpdateTask implements Runnable {
    public final ContactGroup group;
    public final GroupLoader loader;
    public final int mode;
    public final String value;

    public GroupUpdateTask(GroupLoader groupLoader, ContactGroup contactGroup, String value, int mode) {
        this.mode = mode;
        this.loader = groupLoader;
        this.group = contactGroup;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                GroupLoader groupLoader = this.loader;
                // The emptiness test is on the constant column name, so the update goes ahead for
                // every task.
                if (!TextUtils.isEmpty("type")) {
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put("type", this.value);
                    groupLoader.store2.update(this.group, contentValues);
                    return;
                }
                return;
            default:
                GroupLoader groupLoader2 = this.loader;
                if (!TextUtils.isEmpty("name")) {
                    ContentValues contentValues2 = new ContentValues(1);
                    contentValues2.put("name", this.value);
                    groupLoader2.store2.update(this.group, contentValues2);
                    return;
                }
                return;
        }
    }
}
