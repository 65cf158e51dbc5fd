/*
 * A background loader that pages in conversation history for the owner fragment's selected contact
 * group. loadInBackground asks the session's conversation API for up to 100 conversations,
 * starting at the number already held in the service's selected list. It turns failures into an
 * empty result with an error code, converts and sorts the conversations, and rates the page with a
 * status. deliverResult appends the items to both the selected list and the chat list adapter,
 * which moves the offset forward for the next load.
 */
package app.contacts;

import android.widget.ArrayAdapter;

import app.collections.CollectionUtils;
import app.collections.EmptyLists;
import app.conversation.ChatSync;
import app.conversation.Conversation;
import app.conversation.ConversationApi;
import app.conversation.InterlocutorConversations;
import app.crash.CrashReporter;
import app.login.AbstractLoader;
import app.login.LoadResult;
import registry.SessionMap;
import cache.ItemComparator;
import chat.ContactGroup;
import im.session.MissingTokenException;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;
import profile.Profile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ChatHistoryLoader extends AbstractLoader {
   public final AolConversationsFragment owner;
   /**
    * The comparator used to sort each loaded page before it is returned.
    */
   public final ItemComparator cache = new ItemComparator(14);

   public ChatHistoryLoader(AolConversationsFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void deliverResult(LoadResult result) {
      Intrinsics.checkNotNullParameter(result, "result");
      List items = result.items;
      AolConversationsFragment owner = this.owner;
      // Appending to selected grows the offset that the next loadInBackground sends.
      owner.getAolService().selected.addAll(items);
      ArrayAdapter adapter = owner.chatListAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("chatListAdapter");
      }

      adapter.addAll((Collection) items);
   }

   @Override
   public final LoadResult loadInBackground() throws JSONException {
      AolConversationsFragment owner = this.owner;
      Profile profile = owner.profile;
      // profile and selectedItem must be set on the owner before loading; checkNotNull throws if
      // either is missing.
      Intrinsics.checkNotNull(profile);
      ContactGroup selectedItem = owner.selectedItem;
      Intrinsics.checkNotNull(selectedItem);
      SessionMap sessions = ContactNameResolver.getInstance(owner.requireContext());
      long profileId = profile.id;
      int number = profile.number;
      int type = selectedItem.type;
      String value = selectedItem.value;
      Intrinsics.checkNotNullExpressionValue(value, "getId(...)");
      // The offset is the number of items already delivered, so each load asks for the next page.
      int offset = owner.getAolService().selected.size();
      SearchSession session = (SearchSession) sessions.getSession(profileId);
      ConversationApi api = session.getApi();
      session.requestPage(number);
      // Asks for at most 100 conversations from offset; 100 is also the full-page threshold for
      // the status below.
      Rb.Call<N8.M_2> call = api.getConversationsInfo(number, type, value, 100, offset, 0);
      ChatSync sync;
      loaded: {
         int errorCode;
         try {
            Rb.N_2<N8.M_2> result = call.execute();
            if (result.isSuccessful()) {
               Object body = result.body();
               Intrinsics.checkNotNull(body);
               String json = ((N8.M_2) body).d();
               JSONObject jsonObject = new JSONObject(json).getJSONObject("result");
               Intrinsics.checkNotNull(jsonObject);
               // Only the result object inside the JSON reaches ChatSync; if the result key is
               // missing, getJSONObject throws a JSONException, which is handled below.
               sync = new ChatSync(0, jsonObject);
               break loaded;
            }
            // A non-successful HTTP response keeps its status code as the error code.
            errorCode = result.code();
         } catch (IOException e) {
            // 704 marks a missing session token
            errorCode = e instanceof MissingTokenException ? 704 : 0;
         } catch (JSONException e) {
            // Parse errors are sent to the crash reporter before being turned into an empty
            // result.
            CrashReporter.logThrowable(e);
            // 705 marks a malformed response
            errorCode = 705;
         }
         // Every failure builds a ChatSync from an empty JSON object that carries the error code.
         // For example, an HTTP 500 gives errorCode 500, and an IO error other than a missing
         // token gives 0.
         JSONObject empty = new JSONObject();
         sync = new ChatSync(0, empty);
         sync.errorCode = errorCode;
      }

      ArrayList entries = sync.entries;
      InterlocutorConversations first;
      List conversations;
      // A null entry list, no first entry, or a first entry without conversations all fall back to
      // an empty list; only the first entry is read.
      if (entries == null
            || (first = (InterlocutorConversations) CollectionUtils.firstOrNull(entries)) == null
            || (conversations = first.conversations) == null) {
         conversations = EmptyLists.INSTANCE;
      }

      int size = conversations.size();
      // Fewer than 100 conversations gives status 1. A full page gives 2 when sync.status is 0 and
      // 3 otherwise. For example, 37 items give 1, and 100 items with sync.status 0 give 2; a
      // failed load yields no items, so it gives 1.
      int status = size < 100 ? 1 : sync.status == 0 ? 2 : 3;
      ArrayList list = new ArrayList<>(size);
      for (Conversation conversation : (List<Conversation>) conversations) {
         // Each conversation is converted using the selected group.
         list.add(conversation.toConversation(selectedItem));
      }

      Collections.sort(list, this.cache);
      return new LoadResult(status, list);
   }
}
