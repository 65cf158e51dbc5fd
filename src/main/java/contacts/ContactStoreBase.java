package contacts;

import android.content.ContentResolver;

/**
 * The part every contacts store has: the account it belongs to, the resolver it reads with, and
 * whether it is closed.
 */
public class ContactStoreBase {
    public final Object account;
    public final ContentResolver contentResolver;
    public volatile boolean closed;

    public ContactStoreBase(Object account, ContentResolver contentResolver) {
        this.account = account;
        this.contentResolver = contentResolver;
    }
}
