/*
 * Performs one membership change when called: mode 0 adds the contact to the group and any other
 * mode removes it, returning the MembershipLoader's result.
 */
package app.contacts2;

import java.util.concurrent.Callable;

public final class ContactPhotoTask implements Callable {
    public final int mode;
    public final MembershipLoader photoStore;
    public final Contact contact;
    public final ContactGroup group;

    public ContactPhotoTask(MembershipLoader membershipLoader, Contact contact, ContactGroup contactGroup, int n2) {
        this.mode = n2;
        this.photoStore = membershipLoader;
        this.contact = contact;
        this.group = contactGroup;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            default: {
                MembershipLoader membershipLoader = this.photoStore;
                Contact contact = this.contact;
                ContactGroup contactGroup = this.group;
                return membershipLoader.removeMembership(contact, contactGroup);
            }
            // Case 0 has no body and leaves the switch, reaching the add call below; only other
            // modes take the remove path.
            case 0: 
        }
        MembershipLoader membershipLoader = this.photoStore;
        Contact contact = this.contact;
        ContactGroup contactGroup = this.group;
        return membershipLoader.addMembership(contact, contactGroup);
    }
}
