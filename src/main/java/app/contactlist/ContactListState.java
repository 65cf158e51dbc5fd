/*
 * Plain mutable holder for contact-list sync flags, lists of added and removed entries, pending
 * changes, an update time, metadata and a status that starts at -1.
 */
package app.contactlist;

import java.util.ArrayList;

import v.T_2;

public final class ContactListState {
    public boolean ready;
    public boolean pending;
    public boolean fromCache;
    public boolean loaded;
    public boolean failed;
    public boolean changed;
    public boolean conflict;
    public ArrayList added;
    public ArrayList removed;
    public int status = -1;
    public long updateTime;
    public T_2 metadata;

    public ArrayList pendingAdds;
    public ArrayList pendingRemoves;
}
