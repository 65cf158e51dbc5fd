package members;

import android.content.Context;

import app.chat5.Member;

/**
 * Resolves a chat member from a kind and a value (chat.ContactGroup).
 */
public interface MemberFactory {
    Member create(Context context, int kind, String value);
}
