/*
 * Runs one of four unrelated jobs picked by mode, after casting owner, payload and argument to the
 * types that job needs; a wrong type fails with ClassCastException. Mode 0 submits a callable to
 * the owner's executor, paired with a future holder, and returns the executor's future;
 * RetryScheduler builds this mode. Mode 1 loads contact attributes of the given types from a
 * content provider. Mode 2 checks each attribute of a contact against a store. Any other mode
 * fills a list from the work database and returns a second lookup for the same state string.
 */
package app.tasks;

import android.database.Cursor;
import android.net.Uri;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.measurement.X1_2;
import com.google.android.gms.internal.measurement.u2;

import collections.LongKeyMap;
import app.contacts3.AttributesCursor;
import app.contacts3.ProviderContract;
import app.contacts2.AttributeStore;
import app.contacts2.Contact;
import app.contacts2.ContactAttribute;
import holders.FutureHolder;
import selection.TypeClause;
import work.WorkRunner;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {

    public final Object payload;
    public final Object owner;
    public final Object argument;
    /**
     * Picks the branch in call(); every value other than 0, 1 and 2 takes the default branch.
     */
    public final int mode;

    public CallableTask(Object owner, Object payload, Object argument, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public final Object call() throws IOException {
        switch (mode) {
            case 0 -> {
                var executor = ((ExecutorHolder) owner).executor;
                var callable = (Callable) payload;
                var futureHolder = ((FutureHolder) argument);
                // The callable runs inside a DispatchRunnable of kind 1 with the holder, so the
                // caller gets back the executor's Future, not the callable's value.
                var runnable = new DispatchRunnable(1, callable, futureHolder);
                return executor.submit(runnable);
            }
            case 1 -> {
                AttributeStore store = (AttributeStore) owner;
                Collection contacts = (AbstractCollection) payload;
                var types = ((int[]) argument);
                // Later changes to the caller's array cannot reach the query built from this copy.
                var attributeTypes = Arrays.copyOf(types, types.length);
                ArrayList list;
                // A closed store, an empty contact collection or an empty type array returns an
                // empty list without querying the provider.
                if (!store.closed && !contacts.isEmpty() && attributeTypes.length != 0) {
                    LongKeyMap contactsById = new LongKeyMap(contacts.size());
                    Iterator iterator = contacts.iterator();
                    while (iterator.hasNext()) {
                        Contact contact = (Contact) iterator.next();
                        // Keys each contact by row id so every result row can be mapped back to
                        // its Contact object.
                        contactsById.put(contact, contact.rowId);
                    }
                    String typeSelection = TypeClause.forTypes(Arrays.copyOf(attributeTypes, attributeTypes.length));
                    // Builds "(id1, id2, ...)" from the collected contact ids.
                    StringBuilder builder = new StringBuilder("(");
                    // Example: keys 3 and 7 give lastIndex 1 and produce "(3, 7)", because the
                    // separator is left out only after the last key.
                    int lastIndex = contactsById.size() - 1;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            builder.append(contactsById.keyAt(index));
                            if (index != lastIndex) {
                                builder.append(", ");
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                    String contactSelection = "contact_id IN " + builder.append(')');
                    // The three clauses are joined with AND, so a row must match a requested type
                    // and one of the listed contacts, and pass the clause built from the store's
                    // account id.
                    String selection = typeSelection + " AND " + contactSelection + " AND " + u2.i(store.store.account.id, "profile_id = ");
                    // closed is read again here, so a store closed after the first check also
                    // returns an empty list.
                    if (store.closed) {
                        list = new ArrayList<>(0);
                    } else {
                        Uri uri = ProviderContract.ATTRIBUTES_URI;
                        if (uri == null) {
                            list = new ArrayList<>(0);
                        } else {
                            list = new ArrayList<>();
                            System.currentTimeMillis();
                            Cursor cursor = store.resolver.query(uri, AttributeStore.PROJECTION, selection, null, null);
                            // A null cursor from the resolver leaves the list empty.
                            if (cursor != null) {
                                try {
                                    AttributesCursor rows = AttributesCursor.wrap(cursor);
                                    while (rows.moveToNext()) {
                                        Object match = contactsById.get(rows.getLong(rows.contactIdColumn));
                                        // A row whose contact id is not in the map throws
                                        // NullPointerException and ends the whole load.
                                        Objects.requireNonNull(match);
                                        Contact matchedContact = (Contact) match;
                                        long id = rows.getLong(rows.idColumn);
                                        // Each attribute is tied to its contact's store and
                                        // contact and keeps the provider row id.
                                        ContactAttribute attribute = new ContactAttribute(matchedContact.store, matchedContact, id);
                                        attribute.setAttributeType(rows.getInt(rows.typeColumn));
                                        String text = rows.getString(rows.valueColumn);
                                        attribute.setAttributeValue(text);
                                        list.add(attribute);
                                    }
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } finally {
                                        X1_2.k(cursor, e);
                                    }
                                }
                                cursor.close();
                            }
                        }
                    }
                } else {
                    list = new ArrayList<>(0);
                }
                return list;
            }
            case 2 -> {
                var store = (AttributeStore) owner;
                var contact = (Contact) payload;
                var attributes = ((ArrayList) argument);
                // The size is read once and attributes are checked in list order; true is returned
                // only if no check throws.
                int size = attributes.size();
                int index = 0;
                while (index < size) {
                    Object attribute = attributes.get(index);
                    index++;
                    store.checkAttribute(contact, (ContactAttribute) attribute);
                }
                return true;
            }
            default -> {
                var runner = ((WorkRunner) owner);
                var workResults = (ArrayList) payload;
                var state = (String) argument;
                WorkDatabase database = (WorkDatabase) runner.workDatabase;
                // Appends the first lookup's results for the state string to the caller's list
                // before the second lookup's result is returned.
                workResults.addAll(database.v().t(state));
                return database.u().h(state);
            }
        }
    }
}
