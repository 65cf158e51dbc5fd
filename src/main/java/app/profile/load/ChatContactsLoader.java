/*
 * Loads the profile's conversations that match a text query, optionally narrowed to one contact
 * group and a time range, and turns each returned conversation into a ContactChat with its
 * messages. Conversations whose group has no interlocutors are dropped and the rest are sorted
 * with the comparator. Their groups are then handed to ContactNameResolver.startContactsSync
 * before the sorted chats are returned in a LoadResult.
 */
package app.profile.load;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.contacts.ContactNameResolver;
import app.contacts.TimeRange;
import app.contacts2.ContactsManager;
import app.conversation.ConversationWithMessages;
import app.conversation.ConversationsInfo;
import app.braledex.BraledexRepository;
import cache.ItemComparator;
import chat.ContactChat;
import chat.ContactGroup;
import app.support.ActionNames;
import conference.ConferenceMap;
import profile.ProfileContext;

public final class ChatContactsLoader extends ProfileLoader {

    public final TimeRange filter;
    public final ContactGroup contactInfo;
    public final ConferenceMap conferenceContacts;

    public final BraledexRepository photoFetcher;
    public final ContactsManager contactsManager;
    public final String query;

    public final ItemComparator comparator = new ItemComparator(14);

    public ChatContactsLoader(ProfileContext context, String query, ContactGroup contactInfo,
            TimeRange filter, ConferenceMap conferenceContacts) {
        super(context.appContext, context);
        this.photoFetcher = (BraledexRepository) BraledexRepository.HOLDER.getInstance(context.appContext);
        this.contactsManager = this.context.getContactsManager();
        // A null query becomes the empty string; otherwise it goes through ActionNames.trim, so
        // isCacheable and load both work on the same normalized text.
        this.query = query == null? "" : ActionNames.trim(query).toString();
        this.contactInfo = contactInfo;
        this.filter = filter;
        this.conferenceContacts = conferenceContacts;
    }

    @Override
    public final boolean isCacheable() {
        // Overrides the default of true, so a loader with an empty query reports itself as not
        // cacheable.
        return !TextUtils.isEmpty(query);
    }

    @Override
    public final LoadResult load() {

        ConversationsInfo response;
        // With a contact group, its type and value restrict the query; without one, both are
        // passed as null and only the query and filter apply.
        if (contactInfo != null) {
            response = api.queryRecords(profileKey.id, profileKey.number, query,
                    contactInfo.type, contactInfo.value, filter);
        } else {
            response = api.queryRecords(profileKey.id, profileKey.number, query,
                    null, null, filter);
        }

        // status 0 means the query succeeded; 701 marks a loaded result, 702 an unknown failure
        if (response.status == 0) {
            if (response.conversations != null && !response.conversations.isEmpty()) {
                Context context = appContext;

                List<ContactChat> list = new ArrayList<>(response.conversations.size());
                ArrayList<ContactGroup> contacts = new ArrayList<>();

                for (Object item : response.conversations) {
                    ConversationWithMessages c = (ConversationWithMessages) item;

                    String participants = c.toContactGroupParticipants(context, contactsManager, conferenceContacts);

                    // endTime is multiplied by 1000L, so the product is computed as a long; for
                    // example, 1700 becomes 1700000. The group checked below is read back from
                    // chat.contact rather than from g.
                    ContactGroup g = new ContactGroup(
                            contactsManager,
                            c.interlocutorType,
                            c.interlocutorId,
                            c.endTime * 1000L,
                            participants,
                            null);

                    ContactChat chat = c.toConversation(g);
                    ContactGroup group = chat.contact;
                    chat.setMessages(c.toEvents(context, chat, g));

                    // Only chats whose group has interlocutors are kept, and their groups are
                    // collected in the same loop, so startContactsSync sees exactly the groups of
                    // the kept chats.
                    if (group.hasInterlocutors()) {
                        list.add(chat); //sort it later, after having updated the messages
                        contacts.add(group);
                    }
                }

                // sort loaded items
                Collections.sort(list, comparator);

                ContactNameResolver.startContactsSync(
                        context.getResources(),
                        contacts,
                        contactsManager,
                        photoFetcher);

                return new LoadResult(701, list);
            }
            // A successful query with no conversations still reports 701, with an empty list.
            return new LoadResult(701);
        }

        int status = response.errorCode;
        // A non-positive errorCode becomes 702; a positive one, such as 705, is returned
        // unchanged.
        return new LoadResult(status <= 0 ? 702 : status);
    }
}
