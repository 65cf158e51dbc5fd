/*
 * Applies one boolean setting of a contact, chosen by mode. Modes 0, 3 and any other value add the
 * contact to, or remove it from, the group with id 1, 4 or 3 respectively, depending on the flag.
 * Modes 1 and 2 store the flag as "1" or "0" in attributes of type 14 and 21.
 */
package app.contacts2;

public final class ContactStateUpdater implements Runnable {
    public final ContactCache cache;
    public final Contact contact;
    public final boolean flag;
    public final int mode;

    public ContactStateUpdater(ContactCache contactCache, Contact contact, boolean bl, int mode) {
        this.mode = mode;
        this.cache = contactCache;
        this.contact = contact;
        this.flag = bl;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ContactsManager manager = this.cache.store;
                Contact contact = this.contact;
                if (contact == null) {
                    return;
                }
                // Throws if the manager is not ready; a null contact or a missing group returns
                // without any change.
                manager.checkInitialized();
                ContactGroup group = manager.groupCache.findGroupById(1L);
                if (group == null) {
                    return;
                }
                MembershipLoader membershipLoader = manager.photoStore;
                if (this.flag) {
                    membershipLoader.addMembership(contact, group);
                } else {
                    membershipLoader.removeMembership(contact, group);
                }
                return;
            }
            case 1: {
                // true becomes "1" and false "0"; setContactProperty then finds or creates the
                // type-14 attribute.
                String value = this.flag ? "1" : "0";
                this.cache.setContactProperty(this.contact, 14, value);
                return;
            }
            case 2: {
                String value = this.flag ? "1" : "0";
                this.cache.setContactProperty(this.contact, 21, value);
                return;
            }
            case 3: {
                ContactsManager manager = this.cache.store;
                Contact contact = this.contact;
                if (contact == null) {
                    return;
                }
                manager.checkInitialized();
                ContactGroup group = manager.groupCache.findGroupById(4L);
                if (group == null) {
                    return;
                }
                MembershipLoader membershipLoader = manager.photoStore;
                if (this.flag) {
                    membershipLoader.addMembership(contact, group);
                } else {
                    membershipLoader.removeMembership(contact, group);
                }
                return;
            }
            default: {
                ContactsManager manager = this.cache.store;
                Contact contact = this.contact;
                if (contact == null) {
                    return;
                }
                manager.checkInitialized();
                ContactGroup group = manager.groupCache.findGroupById(3L);
                if (group == null) {
                    return;
                }
                MembershipLoader membershipLoader = manager.photoStore;
                if (this.flag) {
                    membershipLoader.addMembership(contact, group);
                } else {
                    membershipLoader.removeMembership(contact, group);
                }
                return;
            }
        }
    }
}
