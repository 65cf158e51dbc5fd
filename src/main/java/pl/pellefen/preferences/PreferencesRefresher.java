/*
 * Flow collector used by PreferencesViewModel in three modes picked by kind. Kind 0 counts the
 * selected items and publishes the count to enabledCountFlow. Kind 1 emits one value on
 * updatedEvents for each value it receives. Any other kind rebuilds the item list from the ignored
 * contacts and publishes it together with an emptiness flag. Every mode reads and writes the view
 * model's flows directly, so it works on the list as it is at collection time.
 */
package pl.pellefen.preferences;

import app.cache.AvatarKey;
import app.contacts2.Contact;
import sort.ComparatorChain;
import cache.ItemComparator;
import app.sort.SortComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class PreferencesRefresher implements B8.i_2 {
    public final int kind;
    public final PreferencesViewModel viewModel;

    public PreferencesRefresher(PreferencesViewModel preferencesViewModel, int kind) {
        this.kind = kind;
        this.viewModel = preferencesViewModel;
    }

    @Override
    public final Object h(Object obj, Y7.d_2 continuation) {
        switch (this.kind) {
            case 0: {
                T7.y_2 it = (T7.y_2) obj;
                PreferencesViewModel preferencesViewModel = this.viewModel;
                Iterable list = (Iterable) preferencesViewModel.items.a.getValue();
                int count = 0;
                // An empty Collection skips the walk. Any other Iterable is walked, and if it has
                // no elements the count also stays 0.
                if (!(list instanceof Collection) || !((Collection) list).isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if ((Boolean) ((SelectableItem) iterator.next()).selected.getValue()) {
                            count++;
                            // count only grows by one, so a negative value means it wrapped past
                            // Integer.MAX_VALUE. That case throws instead of publishing a negative
                            // count.
                            if (count < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                }
                B8.f0_2 mutableStateFlow = preferencesViewModel.enabledCountFlow;
                Integer num = new Integer(count);
                mutableStateFlow.getClass();
                mutableStateFlow.j(null, num);
                return T7.y_2.a;
            }
            case 1: {
                v8.b_2 it3 = (v8.b_2) obj;
                B8.U_2 mutableEventFlow = this.viewModel.updatedEvents;
                T7.y_2 unit = T7.y_2.a;
                mutableEventFlow.r(unit);
                return unit;
            }
            default: {
                T7.y_2 it4 = (T7.y_2) obj;
                this.viewModel.settings.waitUntilReady();
                Iterable oldItems = (v8.b_2) this.viewModel.items.a.getValue();
                Iterable contacts = (Iterable) this.viewModel.settings.getContacts2();
                ArrayList blockedContacts = new ArrayList<>();
                // Only contacts with ignored set become items. For example, five contacts with two
                // ignored give a two-item list.
                for (Object next : contacts) {
                    if (((Contact) next).ignored) {
                        blockedContacts.add(next);
                    }
                }
                // SortComparator(3) and ItemComparator(16) are handed to ComparatorChain in this
                // order, which sets the order of the rebuilt list.
                Comparator[] elements = {new SortComparator(3), new ItemComparator(16)};
                Iterable sorted = (Iterable) U7.l_2.v0(blockedContacts, new ComparatorChain(elements));
                int capacity = U7.m_2.Y(sorted, 10);
                ArrayList arrayList = new ArrayList<>(capacity);
                for (Contact contact : (Iterable<Contact>) sorted) {
                    // First existing item with the same number, if any
                    Iterator iterator = oldItems.iterator();
                    Object found;
                    // This is a linear search per contact, so the rebuild costs n times m checks
                    // for n ignored contacts and m old items. Only the first item matching typeId
                    // is considered.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (((SelectableItem) found).typeId != contact.ggNumber);
                    SelectableItem localItem = (SelectableItem) found;
                    // Unchanged contacts keep their item and its selection
                    if (localItem == null || localItem.contactId != contact.rowId || !localItem.displayName.equals(contact.showName)) {
                        long id = contact.rowId;
                        int ggNumber = contact.ggNumber;
                        String name = contact.showName;
                        AvatarKey avatarKey = contact.getAvatarKey();
                        l0.j0_2 state;
                        boolean selected = localItem != null && (state = localItem.selected) != null && (Boolean) state.getValue();
                        localItem = new SelectableItem(id, ggNumber, name, avatarKey, selected);
                    }
                    arrayList.add(localItem);
                }
                // isEmptyFlow is written before itemsFlow, so a reader of both can briefly see the
                // new flag next to the old list.
                List newItems = V3.g_2.O(arrayList);
                B8.f0_2 mutableStateFlow2 = this.viewModel.isEmptyFlow;
                Boolean valueOf = newItems.isEmpty();
                mutableStateFlow2.getClass();
                mutableStateFlow2.j(null, valueOf);
                B8.f0_2 mutableStateFlow3 = this.viewModel.itemsFlow;
                mutableStateFlow3.getClass();
                mutableStateFlow3.j(null, newItems);
                return T7.y_2.a;
            }
        }
    }
}
