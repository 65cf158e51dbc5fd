/*
 * Base for stored records. It holds a row id (-1 until one is given), deleted and pending flags,
 * and a change flag that setters raise and consumers clear.
 */
package app.contacts2;

import android.content.ContentValues;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DataRecord {
   public final ContactsManager store;

   public volatile boolean deleted;
   public volatile long rowId;
   public volatile boolean pending;
   public final AtomicBoolean changed;

   /**
    * Returns true to only one caller per run of changes, because compareAndSet clears the flag in
    * the same step.
    */
   public final boolean consumeChanged() {
      return changed.compareAndSet(true, false);
   }

   public final boolean hasRowId() {
      return rowId > 0;
   }

   public final void markChanged() {
      changed.set(true);
   }

   public final void setRowId(long value) {
      synchronized (this) {
         if (rowId != value) {
            rowId = value;
            markChanged();
         }
      }
   }

   public final synchronized void setPending(boolean value) {
      if (pending != value) {
         pending = value;
      }
   }

   public abstract boolean isValid();

   public DataRecord(ContactsManager store, Long id) {
      // A null id means no row yet (-1). A given id must be positive, or the constructor throws
      // after the fields are set.
      rowId = id != null ? id : -1;
      this.store = store;
      changed = new AtomicBoolean(false);
      if (id != null && id <= 0) {
         throw new IllegalArgumentException("ID must be > 0");
      }
   }

   public abstract Uri getUri();

   public final synchronized void setDeleted(boolean value) {
      deleted = value;
   }

   public abstract ContentValues toContentValues();
}
