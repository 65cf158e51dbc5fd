/*
 * Fetches the profile's interlocutor list through the session's ConversationApi, parses the JSON
 * "result" object into a ChatSync, and turns each entry into a ContactGroup with its display name
 * updated. The entries are sorted before conversion, so the returned list keeps comparator order.
 * The groups are passed to ContactNameResolver.startContactsSync before the LoadResult is
 * returned. HTTP error codes pass through, a missing token gives 704, bad JSON gives 705, and any
 * other IO failure ends as 702.
 */
package app.profile.load;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.contacts.ContactNameResolver;
import app.contacts.SearchSession;
import app.contacts2.ContactsManager;
import app.conversation.ChatSync;
import app.conversation.ConversationApi;
import app.conversation.Interlocutor;
import app.crash.CrashReporter;
import app.braledex.BraledexRepository;
import cache.ItemComparator;
import chat.ContactGroup;
import im.session.MissingTokenException;
import payload.ApiResponse;
import profile.ProfileContext;
import remote.ApiCall;
import remote.ApiResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContactsLoader extends ProfileLoader {

    public final BraledexRepository photoFetcher;
    public final ContactsManager contactsManager;
    public final ItemComparator comparator = new ItemComparator(13);

    public ContactsLoader(ProfileContext context) {
        super(context.appContext, context);
        this.photoFetcher = (BraledexRepository) BraledexRepository.HOLDER.getInstance(context.appContext);
        this.contactsManager = this.context.getContactsManager();
    }

    @Override
    public final LoadResult load() throws JSONException {

        ChatSync r2 = null;
        int errCode = 0;

        SearchSession session = (SearchSession) api.getSession(profileKey.id);
        ConversationApi apiv2 = session.getApi();
        session.requestPage(profileKey.number);

        Rb.d_2<N8.M_2> call = apiv2.getInterlocutors(
                profileKey.number,
                0,
                1000);

        try {
            Rb.N_2<N8.M_2> result = call.execute();
            if (result.isSuccessful()) {
                //noinspection ConstantConditions
                String json = result.body().d();
                JSONObject object = new JSONObject(json).getJSONObject("result");

                r2 = new ChatSync(1, object);
            } else {
                errCode = result.code();
            }
        } catch (IOException e) {
            errCode = e instanceof MissingTokenException ? 704 : 0;
        } catch (JSONException e) {
            CrashReporter.logThrowable(e);
            errCode = 705;
        }

        // Without a parsed response, a ChatSync built from empty JSON holds the error code, so the
        // status check below still has an object to read.
        if (r2 == null) {
            r2 = new ChatSync(1, new JSONObject());
            r2.errorCode = errCode;
        }

        // status 0 means the request succeeded; 701 marks a loaded result, 702 an unknown failure
        if (r2.status == 0) {
            if (r2.entries != null && !r2.entries.isEmpty()) {
                // Sorts r2.entries in place before the groups are built, so the order of list
                // follows the sorted entries.
                Collections.sort(r2.entries, comparator);

                ArrayList<ContactGroup> list = new ArrayList<>(r2.entries.size());

                for (Object item : r2.entries) {
                    Interlocutor ii = (Interlocutor) item;

                    ContactGroup g = new ContactGroup(contactsManager, ii.interlocutorType, ii.interlocutorId,
                            ii.lastConversationEndTime, ii.participants, null);
                    // Each group's display name is set from resources here, before
                    // startContactsSync runs on the finished list.
                    g.updateDisplayName(appContext.getResources());

                    list.add(g);
                }

                ContactNameResolver.startContactsSync(
                        appContext.getResources(),
                        list,
                        context.getContactsManager(),
                        photoFetcher);

                return new LoadResult(701, list);
            }
            return new LoadResult(701);
        }

        int status = r2.errorCode;
        // For example, a failed HTTP response with code 500 is returned as status 500, while an
        // IOException other than MissingTokenException left 0 and becomes 702.
        return new LoadResult(status <= 0 ? 702 : status);
    }

}
