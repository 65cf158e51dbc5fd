/*
 * Delivers Messages to one of six UI owners, holding each owner weakly so that a queued message
 * does not keep a fragment, view or adapter alive. Each constructor fixes kind, which selects both
 * the owner type and the dispatch branch in handleMessage. When the reference has been cleared,
 * the message does nothing. Besides plain forwarding, the search-fragment branch debounces query
 * changes and then selects the first text message that matches the resulting pattern.
 */
package app.chatlist;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import chat2.ChatMessage;
import chat2.TextMessage;

import app.ui3.ConferenceParticipantsFragment;

import app.contacts2.Contact;

import app.chat5.BodyPart;
import app.chat5.Conversation;
import app.chat5.Member;
import app.chat5.MessageKind;

import holders.CallbackQueue;

import login.LoginCallbacks;
import app.session.LoginResult;

import pl.pellefen.chat.share.ChatListItemView;
import pl.pellefen.chat.share.ContactListItemView;

import screens.LoginFragment;
import app.chat4.MessageListAdapter;

import app.contacts.AolSearchFragment;

import text.CharacterMap;

/*
 *  Wrapper for UI event handler (to avoid memory leaks)
 */
public final class UiHandler extends Handler {

    /**
     * 0 is a chat row, 1 a contact row, 2 a message list adapter, 3 the login fragment, 4 the
     * conference participants fragment and 5 the search fragment. handleMessage treats any value
     * outside 0 to 4 as the search fragment.
     */
    public final int kind;

    @NonNull
    public final WeakReference<?> target;

    /**
     * Constructors without a Looper bind to the calling thread's Looper and throw if that thread
     * has none. The search and participants constructors pin the main Looper explicitly.
     */
    public UiHandler(@NonNull LoginFragment loginController) {
        super();
        this.kind = 3;
        this.target = new WeakReference<>(loginController);
    }

    public UiHandler(@NonNull ContactListItemView itemView) {
        super();
        this.kind = 1;
        this.target = new WeakReference<>(itemView);
    }

    public UiHandler(@NonNull ChatListItemView itemView) {
        super();
        this.kind = 0;
        this.target = new WeakReference<>(itemView);
    }

    public UiHandler(@NonNull AolSearchFragment fragment) {
        super(Looper.getMainLooper());
        this.kind = 5;
        this.target = new WeakReference<>(fragment);
    }

    public UiHandler(@NonNull ConferenceParticipantsFragment fragment) {
        super(Looper.getMainLooper());
        this.kind = 4;
        this.target = new WeakReference<>(fragment);
    }

    public UiHandler(@NonNull MessageListAdapter adapter) {
        super();
        this.kind = 2;
        this.target = new WeakReference<>(adapter);
    }

    @Override
    public final void handleMessage(@NonNull Message msg) {
        switch (kind) {
            case 0: {
                ChatListItemView itemView = (ChatListItemView) target.get();
                if (itemView != null) {
                    // For a chat row, what 1 refreshes the member, what 2 binds a Contact and what
                    // 3 binds a Conversation; other codes are dropped.
                    switch (msg.what) {
                        case 1: {
                            Member member = (Member) msg.obj;
                            itemView.onItemUpdated(member);
                            break;
                        }
                        case 2: {
                            Contact contact = (Contact) msg.obj;
                            itemView.bind(contact);
                            break;
                        }
                        case 3: {
                            Conversation chat = (Conversation) msg.obj;
                            itemView.bind(chat);
                            break;
                        }
                    }
                }
                break;
            }
            case 1: {
                BaseListItemView itemView = (ContactListItemView) target.get();
                // Contact rows react only to what 1, rebinding the Contact carried in obj.
                if (itemView != null && msg.what == 1) {
                    itemView.bind((Contact) msg.obj);
                }
                break;
            }
            case 2: {
                MessageListAdapter adapter = (MessageListAdapter) target.get();
                if (adapter != null && msg.what == 1) {
                    adapter.reload();
                }
                break;
            }
            case 3: {
                LoginCallbacks controller = (LoginFragment)target.get();
                if (controller != null) {
                    // Only what 1 carries a LoginResult; any other code goes to the base Handler.
                    switch (msg.what) {
                        case 1: {
                            LoginResult result = (LoginResult)msg.obj;
                            controller.onLoginResult(result);
                            break;
                        }
                        default: {
                            // Unknown message - let super class handle it
                            super.handleMessage(msg);
                            break;
                        }
                    }
                }
                break;
            }
            case 4: {
                ConferenceParticipantsFragment fragment = (ConferenceParticipantsFragment) target.get();
                // Messages that arrive while the participants fragment is not started are
                // discarded, not deferred.
                if (fragment != null && fragment.started) {
                    // Codes 1 to 3 only refresh the action bar. Codes 4 and 5 also reload the
                    // participants adapter from the conference's messages. Code 6 closes the
                    // activity.
                    switch (msg.what) {
                        case 1:
                        case 2:
                        case 3: {
                            fragment.updateActionBar();
                            break;
                        }
                        case 4:
                        case 5: {
                            fragment.conferenceInterlocutorsAdapter.setItems(fragment.chatConference.getMessages());
                            fragment.updateActionBar();
                            break;
                        }
                        case 6: {
                            fragment.closeActivity(true);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
                break;
            }
            default: {
                AolSearchFragment fragment = (AolSearchFragment) target.get();
                if (fragment != null) {
                    switch (msg.what) {
                        case 200: {
                            // This debounces input: each 200 cancels pending work and schedules a
                            // single 201 after 500 ms. Three keystrokes 200 ms apart therefore
                            // produce one search, 500 ms after the last keystroke.
                            removeMessages(200);
                            removeMessages(201);
                            sendEmptyMessageDelayed(201, 500L);
                            break;
                        }
                        case 201: {
                            removeMessages(201);
                            removeMessages(200);
                            String query;
                            // A forced search uses the stored phrase unchanged. Otherwise the
                            // SearchView text is trimmed and, if a CharacterMap is set, rewritten
                            // into a pattern.
                            if (fragment.searchForced) {
                                query = fragment.searchPhrase;
                            } else {
                                CallbackQueue aolSearch = fragment.aolSearch;
                                query = ((SearchView) aolSearch.view).getQuery().toString().trim();
                                CharacterMap characterMap = (CharacterMap) aolSearch.data;
                                if (characterMap != null) {
                                    // Escape regex metacharacters and substitute mapped characters
                                    HashMap replacements = (HashMap) characterMap.replacements;
                                    StringBuilder builder = new StringBuilder();
                                    int length = query.length();
                                    for (int i = 0; i < length; i++) {
                                        char c = query.charAt(i);
                                        // Metacharacters are escaped before replacements are
                                        // checked, so a mapped metacharacter is never substituted;
                                        // for example, the query a.b becomes a\.b. The char is
                                        // autoboxed to Character for the map lookup.
                                        if ("\\.^$|?*+[]{}()".indexOf(c) != -1) {
                                            builder.append('\\');
                                            builder.append(c);
                                        } else if (replacements.containsKey(c)) {
                                            builder.append((String) replacements.get(Character.valueOf(c)));
                                        } else {
                                            builder.append(c);
                                        }
                                    }
                                    query = builder.toString();
                                }
                            }
                            // setFilter must run first, because the search below uses the
                            // adapter's search pattern.
                            fragment.adapter.setFilter(query);
                            MessageListAdapter adapter = fragment.adapter;
                            ArrayList items = adapter.items;
                            // Find the first text message matching the filter
                            int selectPosition = -1;
                            // Every item is cast to ChatMessage, but only TEXT messages are
                            // tested. find counts a match anywhere in the body, and the scan stops
                            // at the first hit, which becomes the list selection. With no pattern,
                            // no items or no hit, the selection is left unchanged.
                            if (adapter.getSearchPattern() != null && !items.isEmpty()) {
                                int size = items.size();
                                for (int i = 0; i < size; i++) {
                                    BodyPart item = (BodyPart) items.get(i);
                                    MessageKind messageKind = ((ChatMessage) item).kind;
                                    if (MessageKind.TEXT == messageKind) {
                                        String text = ((TextMessage) item).body;
                                        Pattern pattern = adapter.getSearchPattern();
                                        if (pattern.matcher(text).find()) {
                                            selectPosition = i;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (selectPosition != -1) {
                                AdapterView listView = fragment.listView;
                                listView.setSelection(selectPosition);
                            }
                            break;
                        }
                        default: {
                            // Unknown message - let super class handle it
                            super.handleMessage(msg);
                            break;
                        }
                    }
                }
                break;
            }
        }
    }
}
