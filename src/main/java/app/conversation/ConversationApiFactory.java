/*
 * Creates a Member from a context, a numeric user id and a token string.
 */
package app.conversation;

import android.content.Context;

import app.chat5.Member;

public interface ConversationApiFactory {
    Member create(Context context, int ggid, String token);
}
