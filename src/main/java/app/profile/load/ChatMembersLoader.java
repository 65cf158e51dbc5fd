/*
 * Fetches one chat's conversation through the session's ConversationApi, parses the JSON "result"
 * object into a ConversationsInfo, and converts its first conversation into TextMessage objects
 * for the given chat. Attachments from the same response are converted to MessageMetadata and
 * added to the messages whose timestamps are equal. HTTP, IO and JSON failures are folded into one
 * error code, so these cases end in the same status check and return a LoadResult.
 */
package app.profile.load;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.contacts.SearchSession;
import app.conversation.ConversationApi;
import app.conversation.ConversationWithMessages;
import app.conversation.ConversationsInfo;
import app.conversation.MessageAttachment;
import app.crash.CrashReporter;
import chat.ContactChat;
import chat.MessageMetadata;
import chat.TextMessage;
import im.session.MissingTokenException;
import payload.ApiResponse;
import profile.ProfileContext;
import remote.ApiCall;
import remote.ApiResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatMembersLoader extends ProfileLoader {

    public final ContactChat chat;

    public ChatMembersLoader(ProfileContext profileContext, ContactChat chat) {
        super(profileContext.appContext, profileContext);
        this.chat = chat;
    }

    @Override
    public final LoadResult load() {

        ConversationsInfo r2 = null;
        int errCode = 0;

        // The chat id is sent in hexadecimal; for example, id 255 becomes "ff".
        String chatId = Long.toString(chat.id, 16);

        SearchSession session = (SearchSession) api.getSession(profileKey.id);
        ConversationApi apiv2 = session.getApi();
        session.requestPage(profileKey.number);

        Rb.d_2<N8.M_2> call = apiv2.getConversation(profileKey.number,
                chatId,
                true,
                true);

        try {
            Rb.N_2<N8.M_2> result = call.execute();
            if (result.isSuccessful()) {
                //noinspection ConstantConditions
                String json = result.body().d();
                JSONObject object = new JSONObject(json).getJSONObject("result");

                r2 = new ConversationsInfo(object);
            } else {
                errCode = result.code();
            }
        } catch (IOException e) {
            // A MissingTokenException yields 704; any other IOException leaves 0, which the final
            // check turns into 702.
            errCode = e instanceof MissingTokenException ? 704 : 0;
        } catch (JSONException e) {
            CrashReporter.logThrowable(e);
            errCode = 705;
        }

        // When no response was parsed, an object built from empty JSON carries the error code, so
        // the status check below still has a ConversationsInfo to read.
        if (r2 == null) {
            r2 = new ConversationsInfo(new JSONObject());
            r2.errorCode = errCode;
        }

        // status 0 means the request succeeded; 701 marks a loaded result, 702 an unknown failure
        if (r2.status == 0) {
            if (r2.conversations != null && !r2.conversations.isEmpty()) {
                // Only the first conversation is used, and its events are built against the chat
                // and the chat's contact.
                ConversationWithMessages c2 = (ConversationWithMessages) r2.conversations.get(0);

                List<TextMessage> messages = c2.toEvents(appContext, chat, chat.contact);
                if (messages.isEmpty()) {
                    return new LoadResult(701);
                }

                if (r2.attachments != null && !r2.attachments.isEmpty()) {
                    List<MessageMetadata> lst = new ArrayList<>(r2.attachments.size());
                    for (Object item : r2.attachments) {
                        MessageAttachment a = (MessageAttachment) item;
                        lst.add(a.toAttachment(appContext));
                    }
                    // match metadata with messages by timestamp
                    for (TextMessage message : messages) {
                        // Because of the break, each message takes at most the first metadata with
                        // the same timestamp. One metadata entry can still be added to several
                        // messages that share its timestamp, and entries that match no message are
                        // dropped.
                        for (MessageMetadata metadata : lst) {
                            if (message.timestamp == metadata.timestamp) {
                                message.addPart(metadata);
                                break;
                            }
                        }
                    }
                }

                return new LoadResult(701, messages);
            }
            return new LoadResult(701);
        }

        int status = r2.errorCode;
        return new LoadResult(status <= 0 ? 702 : status);
    }

}
