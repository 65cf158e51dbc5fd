/*
 * Shows one chat or conference: a message list with history loaded on demand, a text input that
 * sends typing notifications, a media panel for emoticons, camera and file sending, and a header
 * for people or conferences not in the contact list. onCreate resolves the Chat from saved state
 * or launch arguments, onCreateView builds the views, and onResume registers contact, chat and
 * transfer listeners that onPause removes again. Those three listeners do not touch views; they
 * post coalesced what codes to MessageHandler, which calls the refresh methods on the main thread.
 * RetainedFragment holds the emoticons panel and the stranger lookup, and ShareFileDialog confirms
 * files shared into the chat from other apps.
 */
package pl.pellefen.chats.ui;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c.b.u;

import de.greenrobot.event.EventBus;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.pellefen.R;
import pl.pellefen.ads.AdIntents;
import pl.pellefen.aol.HistoryScreen;
import pl.pellefen.chats.Chat;
import pl.pellefen.chats.ChatMessage;
import pl.pellefen.chats.ChatParticipant;
import pl.pellefen.chats.ChatsListener;
import pl.pellefen.chats.ChatsListenerAdapter;
import pl.pellefen.chats.app.ChatIntents;
import pl.pellefen.chats.data.ChatContact;
import pl.pellefen.chats.data.ChatManager;
import pl.pellefen.chats.data.OutgoingMessage;
import pl.pellefen.chats.dialogs.LeaveConferenceDialog;
import pl.pellefen.chats.format.ConferenceNames;
import pl.pellefen.commons.BroadcastActions;
import pl.pellefen.commons.IntentBundles;
import pl.pellefen.commons.UriUtils;
import pl.pellefen.commons.avatars.AvatarUrlBuilder;
import pl.pellefen.commons.broadcast.LocalBroadcasts;
import pl.pellefen.commons.fragments.HeadlessFragment;
import pl.pellefen.commons.graphics.DrawableTint;
import pl.pellefen.commons.tasks.TaskRunner;
import pl.pellefen.commons.values.Values;
import pl.pellefen.commons.widget.RecyclableView;
import pl.pellefen.commons.widget.RecyclingListener;
import pl.pellefen.commons.widget.ScrollListenerAdapter;
import pl.pellefen.conferences.ui.AddToConferenceDialog;
import pl.pellefen.contactcard.IgnoreContactDialog;
import pl.pellefen.contactcard.ReportContactDialog;
import pl.pellefen.contacts.Contact;
import pl.pellefen.contacts.ContactCards;
import pl.pellefen.contacts.ContactManager;
import pl.pellefen.contacts.ContactsListener;
import pl.pellefen.contacts.ContactsListenerAdapter;
import pl.pellefen.contacts.ui.AnonymousContactDialog;
import pl.pellefen.core.PelleFenApplication;
import pl.pellefen.melvebex.Emoticon;
import pl.pellefen.melvebex.Emoticons;
import pl.pellefen.melvebex.ui.EmoticonsPanel;
import pl.pellefen.events.ChatDataChangedEvent;
import pl.pellefen.events.ProfileStatusChangedEvent;
import pl.pellefen.ggservice.GGServiceClient;
import pl.pellefen.images.loading.ImageLoaderProvider;
import pl.pellefen.preferences.Preferences;
import pl.pellefen.profiles.Profile;
import pl.pellefen.profiles.ProfileComponents;
import pl.pellefen.braledex.api.BraleDexClient;
import pl.pellefen.braledex.api.BraleDexEntry;
import pl.pellefen.transfers.ChatTransfer;
import pl.pellefen.transfers.Transfer;
import pl.pellefen.transfers.TransferListener;
import pl.pellefen.transfers.TransferManager;
import pl.pellefen.transfers.TransferTypes;
import pl.pellefen.transfers.files.PhotoFiles;
import pl.pellefen.transfers.listeners.TransferListenerAdapter;
import pl.pellefen.ui.ActivityHost;
import pl.pellefen.ui.BaseFragment;
import pl.pellefen.ui.endlesslistview.EndlessDataLoader;
import pl.pellefen.ui.endlesslistview.LoadResult;
import pl.pellefen.util.PermissionHelper;
import pl.pellefen.util.StatusIcons;
import pl.pellefen.widget.BadgeView;

public class ChatFragment extends BaseFragment {
    /**
     * What codes for MessageHandler. Most listeners remove pending messages of the same code
     * before posting, so a burst of events collapses into a single refresh.
     */
    private static final int MESSAGE_CLOSE_CHAT = 1;
    private static final int MESSAGE_INCOMING_MESSAGE = 2;
    private static final int MESSAGE_MESSAGES_LOADED = 4;
    private static final int MESSAGE_CHAT_UPDATED = 5;
    private static final int MESSAGE_CHATS_CHANGED = 6;
    private static final int MESSAGE_TYPING_TICK = 7;
    private static final int MESSAGE_TYPING_SHUTDOWN = 8;
    private static final int MESSAGE_TRANSFERS_CHANGED = 9;
    private static final int MESSAGE_SEND_FAILED = 10;
    private static final int MESSAGE_MARK_READ = 11;
    public static final String FRAGMENT_TAG = "CHATS";
    /**
     * Permission request codes (2 and 4) come back through onRequestPermissionsResult, while
     * activity request codes (202 and 203) come back through onActivityResult, so each group is
     * matched in its own callback.
     */
    private static final int REQUEST_CONTACT_CAMERA = 2;
    private static final int REQUEST_PHOTO_CAPTURE = 202;
    private static final int REQUEST_FILE_UPLOAD_PERMISSION = 4;
    private static final int REQUEST_PICK_FILES = 203;

    /**
     * Saved-state keys: the chat id used to find the chat again after recreation, and the pending
     * camera output URI.
     */
    private static final String ARG_CHAT_ID = "CHAT_ID";
    private static final String ARG_PHOTO_URI = "PHOTO_URI";

    /**
     * Timings in milliseconds: a read acknowledgement waits until the message is 60 s old, the
     * typing indicator is re-checked 10 s after the last typing event, a shutdown refresh follows
     * 120 s later, and outgoing typing notifications are spaced at least 5 s apart.
     */
    private static final long MARK_READ_DELAY = 60000;
    private static final long TYPING_TIMEOUT = 10000;
    private static final long TYPING_SHUTDOWN_DELAY = 120000;
    private static final long MINIMAL_STATE_SEND_INTERVAL = 5000;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    private ListView uploadingFilesListView;
    private UploadsAdapter uploadAdapter;
    private ChatInputAreaView chatInputArea;
    private MediaPanel mediaPanel;
    MessageListView messageListView;
    private ChatMessagesAdapter messageAdapter;

    private LinearLayout strangerContainer;
    private ImageView strangerAvatar;
    private TextView strangerName;
    private TextView strangerDetails;
    private Button strangerAddButton;
    private ImageButton strangerOptionsButton;

    private Preferences preferences;
    private Uri photoUri;
    /**
     * Bound by ButterKnife; updateUnreadBadge fades it in and out, and onClickUnreadBadge scrolls
     * to the newest message.
     */
    @BindView(R.id.chat_unread_badge)
    BadgeView mUnreadBadgeView;

    /**
     * Non-null only while the stranger options menu is showing; its dismiss listener clears it and
     * onPause dismisses it.
     */
    PopupMenu popupMenu;
    /**
     * Set once in onCreate; while it is null, onCreateView returns an empty view and the lifecycle
     * callbacks return early.
     */
    private Chat chat;
    private Profile profile;
    private ContactManager contacts;

    /**
     * Created in onCreateView and handed to the message list; reloadHistoryIfNeeded checks whether
     * it has finished.
     */
    private ChatHistoryLoader historyLoader;

    private ChatManager chatRepository;
    private MenuItem contactCardItem;
    private MenuItem addToConferenceItem;
    private MenuItem leaveConferenceItem;
    private MenuItem historyItem;

    TransferManager transferManager;
    /**
     * Gets this fragment through setChatFragment in onCreate, so stranger lookup results can be
     * delivered back.
     */
    private RetainedFragment retainedFragment;

    /**
     * Registered in onResume and removed in onPause. When the panel opens or closes, the options
     * icon level is synced, and the input area is told only while it is in text input mode.
     */
    private final MediaPanel.Listener mediaPanelListener = new MediaPanel.Listener() {
        @Override
        public void onEmoticonSelected(Emoticon emoticon) {
            chatInputArea.insertText(emoticon.getText());
        }

        @Override
        public void onPanelShown() {
            updateOptionsIcon();
            if (chatInputArea.isTextInputMode()) {
                chatInputArea.onMediaPanelShown();
            }
        }

        @Override
        public void onPanelHidden() {
            updateOptionsIcon();
            if (chatInputArea.isTextInputMode()) {
                chatInputArea.onMediaPanelHidden();
            }
        }
    };
    /**
     * Any contact change that touches this chat or its conference posts code 5
     * (MESSAGE_CHAT_UPDATED), which MessageHandler turns into onContactUpdated.
     */
    private final ContactsListener contactsListener = new ContactsListenerAdapter() {
        // True only when both the chat and the contact are conferences with the same conference
        // id.
        private boolean matchesConference(Contact contact) {
            return ChatFragment.this.chat != null && contact != null && ChatFragment.this.chat.isConference()
                    && contact.isConference() && ChatFragment.this.chat.getConferenceId() == contact.getConferenceId();
        }

        private boolean matchesChat(Contact contact) {
            return ChatFragment.this.chat != null && ChatFragment.this.chat.containsContact(contact);
        }

        @Override
        public void onContactChanged(Contact contact) {
            if (matchesChat(contact) || matchesConference(contact)) {
                ChatFragment.this.handler.removeMessages(5);
                ChatFragment.this.handler.sendEmptyMessage(5);
            }
        }

        @Override
        public void onContactAdded(Contact contact) {
            if (matchesChat(contact) || matchesConference(contact)) {
                ChatFragment.this.handler.removeMessages(5);
                ChatFragment.this.handler.sendEmptyMessage(5);
            }
        }

        @Override
        public void onContactRemoved(Contact contact) {
            // Removal is matched on the single participant's uin, not through containsContact as
            // in the other two callbacks.
            if ((ChatFragment.this.chat != null
                    && contact.getUin() == ChatFragment.this.chat.getParticipant().getUin())
                    || matchesConference(contact)) {
                ChatFragment.this.handler.removeMessages(5);
                ChatFragment.this.handler.sendEmptyMessage(5);
            }
        }
    };
    /**
     * Maps chat events to handler codes after checking each against this fragment's chat with
     * a.a.c.a_2.a: participant updated posts MESSAGE_INCOMING_MESSAGE with the participant, added
     * or removed posts MESSAGE_MESSAGES_LOADED, closed posts MESSAGE_CLOSE_CHAT, and updated or
     * state changed posts MESSAGE_CHATS_CHANGED.
     */
    private final ChatsListener chatsListener = new ChatsListenerAdapter() {
        @Override
        public void onParticipantUpdated(ChatParticipant chatMessage) {
            if (ChatFragment.this.chat != null && ChatFragment.this.chat.hasParticipant(chatMessage)) {
                // Only the newest participant update stays queued, and it carries the participant
                // in msg.obj for onIncomingMessage.
                ChatFragment.this.handler.removeMessages(2);
                Message message = Message.obtain(ChatFragment.this.handler, 2, chatMessage);
                ChatFragment.this.handler.sendMessage(message);
            }
        }

        @Override
        public void onParticipantAdded(Chat chat, ChatParticipant chatMessage) {
            if (a.a.c.a_2.a(ChatFragment.this.chat, chat)) {
                ChatFragment.this.handler.removeMessages(4, chatMessage);
                Message message = Message.obtain(ChatFragment.this.handler, 4, chat);
                ChatFragment.this.handler.sendMessage(message);
            }
        }

        @Override
        public void onParticipantRemoved(Chat chat, ChatParticipant chatMessage) {
            if (a.a.c.a_2.a(ChatFragment.this.chat, chat)) {
                ChatFragment.this.handler.removeMessages(4, chatMessage);
                Message message = Message.obtain(ChatFragment.this.handler, 4, chatMessage);
                ChatFragment.this.handler.sendMessage(message);
            }
        }

        @Override
        public void onChatClosed(Chat chat) {
            if (a.a.c.a_2.a(ChatFragment.this.chat, chat)) {
                ChatFragment.this.handler.removeMessages(1);
                Message message = Message.obtain(ChatFragment.this.handler, 1, chat);
                ChatFragment.this.handler.sendMessage(message);
            }
        }

        @Override
        public void onChatUpdated(Chat chat) {
            if (a.a.c.a_2.a(ChatFragment.this.chat, chat)) {
                ChatFragment.this.handler.removeMessages(ChatFragment.MESSAGE_CHATS_CHANGED);
                Message message = Message.obtain(ChatFragment.this.handler, ChatFragment.MESSAGE_CHATS_CHANGED);
                ChatFragment.this.handler.sendMessage(message);
            }
        }

        @Override
        public void onChatStateChanged(Chat chat) {
            // State changes of a chat already marked removed are ignored.
            if (a.a.c.a_2.a(ChatFragment.this.chat, chat) && !chat.isRemoved()) {
                ChatFragment.this.handler.removeMessages(ChatFragment.MESSAGE_CHATS_CHANGED);
                Message message = Message.obtain(ChatFragment.this.handler, ChatFragment.MESSAGE_CHATS_CHANGED);
                ChatFragment.this.handler.sendMessage(message);
            }
        }
    };

    /**
     * Registered on the transfer manager in onResume. State changes of this chat's transfers
     * refresh the upload list, and errors post MESSAGE_SEND_FAILED.
     */
    private final TransferListener transfersListener = new TransferListenerAdapter() {
        @Override
        public void onTransferStateChanged(Transfer transfer, int state, TransferTypes.Kind transferType) {
            if (isChatTransfer(transfer, transferType)) {
                ChatFragment.this.handler.removeMessages(ChatFragment.MESSAGE_TRANSFERS_CHANGED);
                ChatFragment.this.handler.sendEmptyMessage(ChatFragment.MESSAGE_TRANSFERS_CHANGED);
            }
        }

        // Rejects, in turn, non-chat kinds, a fragment without a chat, null, and transfers that
        // are not ChatTransfer, before isTransferInChat matches recipient or conference.
        private boolean isChatTransfer(Transfer transfer, TransferTypes.Kind transferType) {
            if (transferType != TransferTypes.Kind.Chat) {
                return false;
            }
            if (ChatFragment.this.chat == null) {
                return false;
            }

            if (transfer == null) {
                return false;
            } else if (!(transfer instanceof ChatTransfer)) {
                return false;
            } else {
                return ChatFragment.this.isTransferInChat((ChatTransfer) transfer);
            }
        }

        @Override
        public void onTransferError(Transfer transfer, int errorCode, TransferTypes.Kind transferType) {
            if (isChatTransfer(transfer, transferType)) {
                ChatFragment.this.handler.removeMessages(ChatFragment.MESSAGE_SEND_FAILED);
                // The error code travels in arg1 and reaches onSendFailed, which decides whether
                // to show a toast.
                Message message = Message.obtain(ChatFragment.this.handler, ChatFragment.MESSAGE_SEND_FAILED,
                        errorCode, 0);
                ChatFragment.this.handler.sendMessage(message);
            }
        }
    };

    /**
     * The listeners above read this field only when their callbacks run, so declaring it after
     * them still leaves it set before any event arrives.
     */
    final MessageHandler handler = new MessageHandler(this);
    /**
     * Turns edits in the input area into throttled typing notifications and sends text messages.
     * nextNotifyTime is the earliest time a throttled update may go out; textSent marks that the
     * next clearing of the field comes from sending.
     */
    private final ChatInputAreaView.Listener inputListener = new ChatInputAreaView.Listener() {
        private long nextNotifyTime;
        private boolean textSent;

        @Override
        public void onTextChanged(String text) {
            // Conferences get no typing notifications.
            if (!chat.isConference()) {
                // The length is narrowed to short, so a text longer than 32767 characters gives a
                // wrapped value.
                short length = (short) text.length();
                short prevLength = chat.getTypingLength();

                long now = System.currentTimeMillis();
                // Typing notifications are throttled, except when typing starts or the text is cleared.
                if (prevLength == 0 && length != 0) {
                    chat.sendTypingNotification(length, false);
                    nextNotifyTime = now + ChatFragment.MINIMAL_STATE_SEND_INTERVAL;
                } else if (prevLength != 0 && length == 0) {
                    if (!textSent) {
                        chat.sendTypingNotification(length, false);
                        nextNotifyTime = now + ChatFragment.MINIMAL_STATE_SEND_INTERVAL;
                    } else {
                        chat.sendTypingNotification(length, true);
                        textSent = false;
                    }
                } else if (length != prevLength && nextNotifyTime < now) {
                    chat.sendTypingNotification(length, false);
                    nextNotifyTime = now + ChatFragment.MINIMAL_STATE_SEND_INTERVAL;
                }
            }
        }

        @Override
        public void onSend(String text) {
            if (!TextUtils.isEmpty(text)) {
                textSent = true;
                OutgoingMessage.Builder builder = chat.newMessageBuilder();
                builder.setType(ChatMessage.Type.TEXT);
                builder.setText(text);
                OutgoingMessage message = builder.build();
                chat.send(message);
                chat.setDraft("");
                chatInputArea.setUserInput("");
                messageListView.smoothScrollToPosition(messageListView.getCount() - 1);
            }
        }

        @Override
        public void onInputAreaClicked() {
            // While the media panel is showing in text mode, the keyboard is opened only after the
            // close animation ends, so panel and keyboard are not both on screen.
            if (mediaPanel.isShown() && chatInputArea.isTextInputMode()) {
                mediaPanel.closeAnimated(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        chatInputArea.showKeyboard();
                    }
                });
            }
        }

        @Override
        public void onCameraClicked() {
            ChatFragment.this.openCamera();
        }
    };

    /**
     * Passed to the avatar request in loadStrangerAvatar: X_() makes the header avatar visible and
     * b() hides it.
     */
    private final com.c.b.e_2 avatarCallback = new com.c.b.e_2() {
        @Override
        public void X_() {
            strangerAvatar.setVisibility(View.VISIBLE);
        }

        @Override
        public void b() {
            strangerAvatar.setVisibility(View.GONE);
        }
    };

    /**
     * Scroll state 0 is AbsListView's idle state, so the adapter's scrolling flag is on during any
     * drag or fling.
     */
    private final AbsListView.OnScrollListener scrollListener = new ScrollListenerAdapter() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            messageAdapter.setScrolling(scrollState != 0);
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The first visible message is stored as the last seen message on every scroll
            // callback, so the chat keeps the user's reading position.
            ChatMessage firstOnscreenMessage = messageListView.getFirstVisibleMessage();
            if (firstOnscreenMessage != null) {
                chat.setLastSeenMessage(firstOnscreenMessage.getId(), true);
            }
        }
    };

    private final MessageListView.Listener messageListListener = new MessageListView.Listener() {
        @Override
        public void onListSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            // The adapter gets the list size without padding. Example: width 1080 with 16 px left
            // and right padding gives a content width of 1048.
            int contentWidth = width - messageListView.getPaddingLeft() - messageListView.getPaddingRight();
            int contentHeight = height - messageListView.getPaddingTop() - messageListView.getPaddingBottom();
            messageAdapter.setContentSize(contentWidth, contentHeight);
        }

        @Override
        public void onAddParticipantsClicked() {
            // Opens the conference invite for this chat's conference id.
            ContactCards.openConferenceInvite(getActivity(), chat.getConferenceId());
        }
    };

    /**
     * Registered through LocalBroadcasts in onResume and removed in onPause; a history update may
     * trigger a reload of the list.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BroadcastActions.HISTORY_UPDATED.equals(intent.getAction())) {
                reloadHistoryIfNeeded();
            }
        }
    };

    /**
     * Copies the intent's action, data and extras into the fragment arguments through
     * IntentBundles; resolveChat later reads them.
     */
    public static ChatFragment fromIntent(Intent intent) {
        ChatFragment chatFragment = new ChatFragment();

        Bundle args = IntentBundles.toBundle(intent);
        if (args != null) {
            chatFragment.setArguments(args);
        }

        return chatFragment;
    }

    public ChatFragment() {
        setScreenInfo("chats", 0);
    }

    public Chat getChat() {
        return this.chat;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ProfileComponents component = getProfileComponents();
        if (component == null) {
            activity.finish();
            return;
        }

        profile = component.getProfile();
        contacts = component.getContactManager();
        chatRepository = component.getChatManager();
        transferManager = component.getTransferManager();

        if (profile == null || contacts == null || chatRepository == null || transferManager == null) {
            activity.finish();

            return;
        } else {
            chatRepository.loadIfNeeded();
            transferManager.loadIfNeeded();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Nothing is set up when the fragment is already closing, for example after onAttach
        // finished the activity.
        if (isClosing()) {
            return;
        }

        FragmentActivity activity = getActivity();

        preferences = Preferences.get(activity);

        // Emoticons are preloaded early so the media panel can show them without delay.
        Emoticons.PROVIDER.get(activity).preload();

        Chat chat;

        // After recreation the chat is found again by the saved id, using -1 when none was saved;
        // the pending camera URI is restored too, so a photo taken meanwhile can still be sent.
        if (savedInstanceState != null) {
            long chatId = savedInstanceState.getLong(ARG_CHAT_ID, -1);
            chat = chatRepository.getChat(chatId);

            photoUri = (Uri) savedInstanceState.getParcelable(ARG_PHOTO_URI);
        } else {
            chat = resolveChat(getArguments());
        }

        // A chat that cannot be resolved closes the fragment, and the later lifecycle methods
        // return early on the null chat.
        if (chat == null) {
            close(true);
            return;
        } else {
            this.chat = chat;
        }

        retainedFragment = RetainedFragment.find(activity);
        retainedFragment.setChatFragment(this);

        // Shared content is applied only on first creation, so a recreation does not show the
        // share dialog again or overwrite the draft.
        if (savedInstanceState == null) {
            handleSharedIntent();
        }
    }

    /**
     * Applies content shared from another app through the host activity's intent: text becomes the
     * draft, and streams open a ShareFileDialog asking whether to send them to this chat.
     */
    private void handleSharedIntent() {
        if (chat == null) {
            return;
        }

        Intent intent = getActivity().getIntent();
        String action = intent.getAction();

        if (Intent.ACTION_SEND.equals(action)) {
            if (intent.hasExtra(Intent.EXTRA_TEXT)) {
                String text = intent.getStringExtra(Intent.EXTRA_TEXT);
                chat.setDraft(text);
            } else if (intent.hasExtra(Intent.EXTRA_STREAM)) {
                // A single shared stream is wrapped in a one-item list, because ShareFileDialog
                // takes a list of URIs.
                Uri stream = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
                FragmentManager fm = getActivity().getSupportFragmentManager();
                ArrayList<Uri> uris = new ArrayList<>(1);
                uris.add(stream);
                ShareFileDialog.newInstance(getChatTitle(), uris).show(fm, ShareFileDialog.class.getSimpleName());
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {
            if (intent.hasExtra(Intent.EXTRA_TEXT)) {
                // Multiple texts are read as a String array first, then as a CharSequence list,
                // and joined with newlines. Example: {"a", "b"} becomes the draft "a\nb".
                String[] text = intent.getStringArrayExtra(Intent.EXTRA_TEXT);
                String joinedText = (text != null) ? TextUtils.join("\n", text)
                        : TextUtils.join("\n", intent.getCharSequenceArrayListExtra(Intent.EXTRA_TEXT));
                chat.setDraft(joinedText);
            } else if (intent.hasExtra(Intent.EXTRA_STREAM)) {
                ArrayList<Uri> streams = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                FragmentManager fm = getActivity().getSupportFragmentManager();
                ShareFileDialog.newInstance(getChatTitle(), streams).show(fm, ShareFileDialog.class.getSimpleName());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        FragmentActivity activity = getActivity();

        // A plain placeholder view is returned when there is no chat or the fragment is closing,
        // so none of the setup below runs.
        if (chat == null || isClosing()) {
            return new View(activity);
        }

        applyInOutAnimations(activity);

        View view = inflater.inflate(R.layout.chat_fragment, parent, false);
        unbinder = ButterKnife.bind(this, view);

        messageAdapter = new ChatMessagesAdapter(getActivity());
        messageAdapter.setChatManager(chatRepository);
        messageAdapter.setChat(chat);
        // When the adapter asks for a typing refresh, the indicator is recomputed and a shutdown
        // refresh is queued for 120 s later.
        messageAdapter.setListener(new ChatMessagesAdapter.Listener() {
            @Override
            public void onRefreshTyping() {
                if (!y()) {
                    return;
                }

                refreshTypingState();

                handler.sendEmptyMessageDelayed(MESSAGE_TYPING_SHUTDOWN, TYPING_SHUTDOWN_DELAY);
            }
        });

        View listHeader;

        messageListView = (MessageListView) view.findViewById(R.id.chatMessageListView);
        // Conferences get a header without avatar, details or options button, so those fields stay
        // null for them; they are used only on the single-chat paths.
        if (chat.isConference()) {
            listHeader = inflater.inflate(R.layout.chat_message_list_stranger_conference_header, messageListView,
                    false);
        } else {
            listHeader = inflater.inflate(R.layout.chat_message_list_stranger_header, messageListView, false);

            strangerAvatar = (ImageView) listHeader
                    .findViewById(R.id.chat_message_list_stranger_header_avatar_img);

            strangerOptionsButton = (ImageButton) listHeader
                    .findViewById(R.id.chat_message_list_stranger_header_button_options);
            strangerDetails = (TextView) listHeader.findViewById(R.id.chat_message_list_stranger_header_details);

            // The options icon is tinted with the header text color so it matches the header.
            Drawable optionsButtonDrawable = DrawableTint.tint(activity,
                    strangerOptionsButton.getDrawable(),
                    R.color.chat_message_list_stranger_header_text);
            strangerOptionsButton.setImageDrawable(optionsButtonDrawable);
        }

        strangerName = (TextView) listHeader.findViewById(R.id.chat_message_list_stranger_header_show_name);
        strangerAddButton = (Button) listHeader.findViewById(R.id.chat_message_list_stranger_header_button);
        strangerContainer = (LinearLayout) listHeader
                .findViewById(R.id.chat_message_list_stranger_header_text_content);
        // The header starts hidden; updateStrangerHeader shows it in refreshViews when the chat
        // needs it.
        messageListView.init(messageAdapter, chat.isConference(), listHeader);
        messageListView.setStrangerListHeaderVisible(false);
        // The loader feeds older history into the message list as the list asks for more.
        this.historyLoader = new ChatHistoryLoader(messageAdapter);
        messageListView.setDataLoader(this.historyLoader);
        messageListView.setListener(messageListListener);
        messageListView.setOnScrollListener(scrollListener);

        uploadingFilesListView = (ListView) view.findViewById(R.id.uploadingFilesListView);
        uploadingFilesListView.setRecyclerListener(new RecyclingListener());
        uploadAdapter = new UploadsAdapter(getActivity());
        uploadingFilesListView.setAdapter(uploadAdapter);

        mediaPanel = (MediaPanel) view.findViewById(R.id.chat_media_panel);
        // Each media button starts its action and then closes the panel.
        mediaPanel.setCameraButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatFragment.this.openCamera();
                mediaPanel.close();
            }
        });

        mediaPanel.setSendFileButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatFragment.this.openFilePicker();
                mediaPanel.close();
            }
        });

        chatInputArea = (ChatInputAreaView) view.findViewById(R.id.chat_input_area);
        chatInputArea.setListener(inputListener);
        // In text mode the options button switches between keyboard and expanded panel; outside
        // text mode it only opens the panel.
        chatInputArea.setOptionsButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chatInputArea.isTextInputMode()) {
                    if (mediaPanel.isCollapsed()) {
                        chatInputArea.hideKeyboard();
                        mediaPanel.expand();
                    } else {
                        mediaPanel.close();
                        chatInputArea.showKeyboard();
                    }
                } else {
                    mediaPanel.open();
                }
            }
        });

        // On first creation with unread messages, the list starts at the first unread one instead
        // of the bottom.
        if (bundle == null && chat.getUnreadCount() > 0) {
            messageListView.setSelection(chat.getFirstUnreadPosition());
        }

        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_CONTACT_CAMERA:
                if (PermissionHelper.isGranted(getActivity(), Manifest.permission.CAMERA, permissions, grantResults,
                        R.string.camera_permission_denied_snackbar)) {
                    openCamera();
                }
                break;
            case REQUEST_FILE_UPLOAD_PERMISSION:
                if (PermissionHelper.isGranted(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE, permissions,
                        grantResults, R.string.send_file_permission_needed_snackbar)) {
                    launchFileChooser();
                }
                break;
        }
    }

    /**
     * Starts the camera app writing to a fresh photo URI, or asks for the camera permission first;
     * onRequestPermissionsResult calls this method again after a grant, which creates a new URI.
     */
    public void openCamera() {
        // Photos can go only to a participant with a uin or to a conference; canSendPictures shows
        // a toast otherwise.
        if (!canSendPictures()) {
            return;
        }

        Activity activity = getActivity();

        if (activity == null) {
            return;
        }

        photoUri = PhotoFiles.createPhotoUri(activity.getApplicationContext());

        if (photoUri == null) {
            return;
        }

        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes to photoUri, and handleCameraResult sends from that URI, not from
            // the returned intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

            try {
                startActivityForResult(intent, REQUEST_PHOTO_CAPTURE);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, R.string.capture_image_no_app, Toast.LENGTH_SHORT).show();
            }
        } else {
            requestPermissions(new String[] {
                Manifest.permission.CAMERA
            }, REQUEST_CONTACT_CAMERA);
        }
    }

    /**
     * Checks the storage read permission before launching the chooser; without it the permission
     * is requested and launchFileChooser runs from onRequestPermissionsResult.
     */
    public void openFilePicker() {
        if (!y()) {
            return;
        }

        if (!canSendPictures()) {
            return;
        }

        if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            launchFileChooser();
        } else {
            requestPermissions(new String[] {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }, REQUEST_FILE_UPLOAD_PERMISSION);
        }
    }

    /**
     * Asks for openable, local content of any MIME type. Multiple selection is requested only on
     * API 18 and up, where handlePickedFiles also reads the ClipData.
     */
    private void launchFileChooser() {
        Activity activity = this.getActivity();

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }

        Intent pickerIntent = Intent.createChooser(intent, a(R.string.chat_send_file));
        try {
            startActivityForResult(pickerIntent, REQUEST_PICK_FILES);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.edisc_chat_pick_file_no_app, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick
    void onClickUnreadBadge() {
        // Scrolls to the last list item, the same as after sending a message.
        messageListView.smoothScrollToPosition(messageListView.getCount() - 1);
    }

    /**
     * The options icon drawable uses level 0 while the media panel is collapsed and level 1
     * otherwise, so its image follows the panel state.
     */
    void updateOptionsIcon() {
        ImageView optionsButton = chatInputArea.getChatInputOptions();

        if (optionsButton != null) {
            if (mediaPanel.isCollapsed()) {
                optionsButton.getDrawable().setLevel(0);
            } else {
                optionsButton.getDrawable().setLevel(1);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (chat == null || isClosing()) {
            return;
        }

        f(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (this.chat == null || isClosing()) {
            return;
        }

        EventBus.getDefault().register(this);

        mediaPanel.setMediaPanelListener(mediaPanelListener);
        registerChatReceiver();

        refreshUploadingFiles();

        updateOptionsIcon();

        // The chat counts as shown only when nothing covers the fragment and the app is in the
        // foreground.
        if (!isOverlaid() && !isInBackground()) {
            chat.onShown();
        }

        chatInputArea.setUserInput(chat.getDraft());

        messageAdapter.resume();

        contacts.addListener(contactsListener);
        chatRepository.addListener(chatsListener);
        transferManager.addListener(transfersListener);

        // The emoticons panel kept in RetainedFragment is preloaded only when the preference asks
        // for it.
        if (preferences.isEmoticonsPreloadEnabled()) {
            retainedFragment.getEmoticonsPanel().preload();
        }

        refreshViews();
    }

    @Override
    public void onPause() {
        super.onPause();

        transferManager.removeListener(transfersListener);
        chatRepository.removeListener(chatsListener);
        contacts.removeListener(contactsListener);

        handler.removeCallbacksAndMessages(null);

        // The chat is marked hidden, the current input is saved as its draft, and a zero-length
        // typing notification tells the other side that typing stopped.
        if (chat != null) {
            chat.onHidden();
            chat.setDraft(chatInputArea.getUserInput());
            chat.sendTypingNotification((short) 0, false);
        }

        if (messageAdapter != null) {
            messageAdapter.pause();
        }

        EventBus.getDefault().post(this);

        if (mediaPanel != null) {
            mediaPanel.setMediaPanelListener(null);
        }

        clearUploadingFiles();

        unregisterChatReceiver();

        if (popupMenu != null) {
            popupMenu.dismiss();
        }
    }

    /**
     * Takes back the upload row views from the list and recycles those that implement
     * RecyclableView.
     */
    private void clearUploadingFiles() {
        if (uploadingFilesListView == null) {
            return;
        }

        ArrayList<View> recycleBin = new ArrayList<>();
        uploadingFilesListView.reclaimViews(recycleBin);

        for (View view : recycleBin) {
            if (view instanceof RecyclableView) {
                ((RecyclableView) view).recycle();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (messageListView != null) {
            messageListView.release();
        }

        if (messageAdapter != null) {
            messageAdapter.destroy();
        }

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * EventBus delivers this on the main thread because of the onEventMainThread name; the adapter
     * redraws its rows.
     */
    public void onEventMainThread(ChatDataChangedEvent event) {
        messageAdapter.notifyDataSetChanged();
    }

    private void applyInOutAnimations(Context context) {
        int duration = context.getResources().getInteger(R.integer.chat_in_out_animation_duration_millis);

        Animation defaultChatInAnim = AnimationUtils.loadAnimation(context, R.anim.fade_out_50);
        defaultChatInAnim.setFillAfter(true);
        defaultChatInAnim.setDuration(duration);

        Animation defaultChatOutAnim = AnimationUtils.loadAnimation(context, R.anim.fade_in_50);
        defaultChatOutAnim.setFillAfter(true);
        defaultChatOutAnim.setDuration(duration);
    }

    /**
     * Finds the chat named by the launch arguments, depending on the action. An explicit draft in
     * the arguments then replaces the chat's draft, except on the ad path, which returns early
     * with its own draft. Returns null when nothing matches.
     */
    private Chat resolveChat(Bundle args) {
        Chat newChat = null;

        String intentAction = IntentBundles.getAction(args);
        if (ChatIntents.ACTION_OPEN_CHAT.equals(intentAction)) {
            // A positive chat id is looked up directly; otherwise the chat is found or created
            // from type, uin or conference extras.
            long chatId = ChatIntents.getChatId(args);
            if (chatId > 0) {
                newChat = chatRepository.getChat(chatId);
            } else {
                newChat = resolveChatFromExtras(args);
            }
        } else if (Intent.ACTION_VIEW.equals(intentAction)) {
            // A VIEW intent carries a gg: URI whose number selects a chat by uin.
            int contact = parseGgUriChatId(args);
            if (contact > 0) {
                newChat = chatRepository.getChatWithUin(contact);
            }
        } else if (AdIntents.ACTION_OPEN_CHAT.equals(intentAction)) {
            Uri data = IntentBundles.getData(args);
            if (data == null) {
                return null;
            }

            // Both query parameters are required. Example: a URI with uid=123 and message=hi opens
            // the chat with uin 123 and sets its draft to hi; a missing, non-numeric or
            // non-positive uid, or an empty message, returns null.
            String uidString = data.getQueryParameter("uid");
            if (TextUtils.isEmpty(uidString)) {
                return null;
            }

            int uin;
            try {
                uin = Integer.parseInt(uidString);
            } catch (NumberFormatException e) {
                return null;
            }

            if (uin <= 0) {
                return null;
            }

            String text = data.getQueryParameter("message");
            if (TextUtils.isEmpty(text)) {
                return null;
            }

            Chat chat = chatRepository.getChatWithUin(uin);

            chat.setDraft(text);

            return chat;
        } else if (Intent.ACTION_SEND.equals(intentAction) || Intent.ACTION_SEND_MULTIPLE.equals(intentAction)) {
            // Sharing to a chat prefers a positive uin extra and falls back to a positive chat id.
            int uin = args.getInt(ChatIntents.EXTRA_UIN);
            if (uin > 0) {
                newChat = chatRepository.getChatWithUin(uin);
            } else {
                long chatId = args.getLong(ChatIntents.EXTRA_CHAT_ID);
                if (chatId > 0) {
                    newChat = chatRepository.getChat(chatId, false);
                }
            }
        }

        if (newChat != null) {
            String inputText = ChatIntents.getDraft(args);
            if (inputText != null) {
                newChat.setDraft(inputText);
            }
        }

        return newChat;
    }

    // Parses the number from a "gg:<number>" URI.
    private int parseGgUriChatId(Bundle bundle) {
        // Returns the number after "gg:", for example 12345 for "gg:12345". Any other scheme, an
        // empty part such as "gg:" or a non-numeric part such as "gg:abc" gives -1, which
        // resolveChat rejects.
        Uri uri = IntentBundles.getData(bundle);

        if (uri != null && "gg".equalsIgnoreCase(uri.getScheme())) {
            String uinString = uri.getSchemeSpecificPart();

            if (TextUtils.isEmpty(uinString)) {
                return -1;
            }

            try {
                return Integer.parseInt(uinString);
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        return -1;
    }

    /**
     * For a NORMAL type the chat comes from the contact of the uin extra. For a CONFERENCE type an
     * existing conference is reused; if none exists, one is created from the member uins, and null
     * is returned when that conference is not valid or when an existing one was left and cannot be
     * rejoined.
     */
    private Chat resolveChatFromExtras(Bundle args) {
        Chat foundChat = null;
        Chat.Type type = ChatIntents.getChatType(args);
        if (type == Chat.Type.NORMAL) {
            int contact = ChatIntents.getUin(args);
            ChatContact chatContact = chatRepository.getChatContact(contact);
            foundChat = chatRepository.getChatWithContact(chatContact);
        } else if (type == Chat.Type.CONFERENCE) {
            long id = ChatIntents.getConferenceId(args);
            Chat chatTemp = chatRepository.getConference(id);
            if (chatTemp == null) {
                int[] members = ChatIntents.getUins(args);
                List contacts = chatRepository.getChatContacts(members);
                chatTemp = chatRepository.createConference();
                chatTemp.setParticipants(contacts);
                if (!chatTemp.isValid()) {
                    return null;
                }
            } else if (chatTemp.isLeft() && !chatTemp.canRejoin()) {
                return null;
            }
            foundChat = chatTemp;
        }
        return foundChat;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putLong(ARG_CHAT_ID, chat.getId());
        outState.putParcelable(ARG_PHOTO_URI, photoUri);
    }

    @Override
    public boolean onBackPressed() {
        if (mediaPanel.isShown()) {
            mediaPanel.close();
            return true;
        }

        return super.onBackPressed();
    }

    /**
     * Loads older messages off the main thread for the list. The adapter is held weakly, so a
     * pending load neither keeps it alive nor runs after it has been collected.
     */
    private static class ChatHistoryLoader extends EndlessDataLoader<LoadResult<ChatMessage>> {
        private final WeakReference<ChatMessagesAdapter> messageAdapterRef;

        ChatHistoryLoader(ChatMessagesAdapter adapter) {
            messageAdapterRef = new WeakReference<>(adapter);
        }

        @Override
        protected void startLoading() {
            ChatMessagesAdapter messageAdapter = messageAdapterRef.get();

            if (messageAdapter == null) {
                return;
            }

            // getLoadTask() runs on the chat manager's executor, not on the main thread.
            messageAdapter.getChatManager().getExecutor().execute(getLoadTask());
        }

        @Override
        protected LoadResult<ChatMessage> loadInBackground() {
            ChatMessagesAdapter messageAdapter = messageAdapterRef.get();

            if (messageAdapter == null) {
                return null;
            }

            Chat chat = messageAdapter.getChat();
            if (chat == null) {
                return null;
            }

            List<ChatMessage> history;
            LoadResult.Status status;
            // Example: a null history gives ERROR, an empty list gives FINISHED, and any messages
            // give HAS_MORE; a chat with no more history is FINISHED without loading.
            if (chat.hasMoreHistory()) {
                history = chat.loadHistory();
                status = (history == null) ? LoadResult.Status.ERROR :
                        (history.isEmpty()) ? LoadResult.Status.FINISHED : LoadResult.Status.HAS_MORE;
            } else {
                history = null;
                status = LoadResult.Status.FINISHED;
            }

            return new LoadResult<>(status, history);
        }

        @Override
        protected void onLoaded(LoadResult<ChatMessage> result) {
            ChatMessagesAdapter adapter = messageAdapterRef.get();
            if (adapter == null) {
                return;
            }

            if (result.isCancelled()) {
                return;
            }

            Chat chat = adapter.getChat();
            if (chat == null) {
                return;
            }

            // After an error the chat reports no more history, so the next load ends as FINISHED
            // instead of retrying.
            if (result.isError()) {
                chat.setHasMoreHistory(false);
            } else {
                chat.addHistory(result.getItems());
                adapter.onHistoryLoaded();
            }
        }
    }

    /**
     * Full refresh run from onResume: title, input, conference state, uploads, typing, stranger
     * header, anonymous read and unread badge.
     */
    private void refreshViews() {
        updateTitle();
        updateInputState();
        updateConferenceState();
        refreshUploadingFiles();
        refreshTypingState();
        updateStrangerHeader();
        markAnonymousMessageRead();
        updateUnreadBadge();
    }

    private String getChatTitle() {
        // A conference title comes from ConferenceNames using the conference contact, which may be
        // null; a single chat uses the participant's display name.
        if (chat.isConference()) {
            return ConferenceNames.getTitle(getResources(), chat, contacts.getConferenceContact(chat.getConferenceId()));
        } else {
            return chat.getParticipant().getDisplayName();
        }
    }

    /**
     * Hands the chat title and then a status icon to the action bar. Conferences show the active
     * icon only while the service client reports this profile connected; single chats show the
     * participant's status icon.
     */
    private void updateTitle() {
        android.support.v7.app.a_2 actionBar = getSupportActionBar();

        if (actionBar == null) {
            return;
        }

        actionBar.a(getChatTitle());

        if (chat.isConference()) {
            boolean hasConnection = GGServiceClient.get(getActivity())
                    .isConnected(profile.getId());

            actionBar.a((hasConnection)
                    ? R.drawable.gg_api_ic_action_status_conference
                    : R.drawable.gg_api_ic_action_status_conference_inactive);

        } else {
            actionBar.a(StatusIcons.getStatusIcon(chat.getParticipant()));
        }

        ((android.support.v7.app.e_2) getActivity()).e();
    }

    private void updateInputState() {
        // Input is turned off while the chat is closed.
        chatInputArea.setInputEnabled(!chat.isClosed());
    }

    private void updateConferenceState() {
        updateConferenceHeader();
    }

    private void updateConferenceHeader() {
        if (chat.isConference()) {
            // The inactive marker shows when the user has not joined the conference or the
            // conference is closed.
            boolean showIcon = !chat.isJoined() || chat.isClosed();
            messageListView.setConferenceInactive(showIcon);
        }
    }

    /**
     * Called from MESSAGE_INCOMING_MESSAGE with the participant that changed; only single chats
     * update the typing indicator and the anonymous read state.
     */
    protected void onIncomingMessage(ChatParticipant chatMessage) {
        updateTitle();
        updateStrangerHeader();

        if (chat.isSingle()) {
            updateTypingIndicator(chatMessage);
            markAnonymousMessageRead();
        }
    }

    /**
     * Marks the participant's messages read locally, then acknowledges them: at once when a read
     * state is already set, or once the last message is 60 s old. Example: a message 20 s old
     * schedules MESSAGE_MARK_READ 40 s later, and that message re-runs this check.
     */
    private void markMessageRead(ChatParticipant chatMessage) {
        if (chatMessage == null || !chat.isSingle()) {
            return;
        }

        chat.markRead(chatMessage);

        // Only one delayed mark-read stays queued; a new call replaces the earlier one.
        handler.removeMessages(MESSAGE_MARK_READ);
        if (Values.isSet(chatMessage.getReadState())) {
            chat.acknowledgeReadNow(chatMessage);
        } else {
            long now = System.currentTimeMillis();
            long messageAge = now - chatMessage.getLastMessageTime();
            if (messageAge >= MARK_READ_DELAY) {
                chat.acknowledgeRead(chatMessage);
            } else {
                handler.sendEmptyMessageDelayed(MESSAGE_MARK_READ, MARK_READ_DELAY - messageAge);
            }
        }
    }

    /**
     * Read acknowledgements are sent here only for anonymous participants.
     */
    private void markAnonymousMessageRead() {
        ChatParticipant chatMessage = chat.getParticipant();

        if (chatMessage.getType() == ChatParticipant.Type.ANONYMOUS) {
            markMessageRead(chatMessage);
        }
    }

    protected void refreshTypingState() {
        // Conferences never show the typing indicator.
        if (chat.isSingle()) {
            updateTypingIndicator(chat.getParticipant());
        } else {
            messageListView.setTypingIndicator(false, null, false);
        }
    }

    /**
     * With typing active, the indicator shows the writer's name, or an empty name when there is
     * none. Otherwise it stays visible without text while the last typing time is non-zero.
     */
    protected void updateTypingIndicator(ChatParticipant lastMessage) {
        boolean typingMessage = false;

        if (lastMessage == null) {
            messageListView.setTypingIndicator(false, null, false);
        } else {
            typingMessage = lastMessage.isTyping();

            if (typingMessage) {
                String sender = lastMessage.getDisplayName();
                String messageTxt = getResources().getString(
                        R.string.chat_interlocutor_writing,
                        TextUtils.isEmpty(sender)
                            ? ""
                            : sender);

                messageListView.setTypingIndicator(true, messageTxt, false);
            } else {
                long lastTypingStateTime = lastMessage.getTypingTime();
                messageListView.setTypingIndicator(lastTypingStateTime != 0, null, false);
            }
        }

        // A new typing tick is queued only while the participant is typing, and that also cancels
        // any pending shutdown.
        handler.removeMessages(MESSAGE_TYPING_TICK);

        if (typingMessage) {
            // Example: typing reported 3000 ms ago queues the tick in 7000 ms. When the report is
            // 10 s old or more the delay is zero or negative, which Handler treats as immediate.
            long messageAge = System.currentTimeMillis() - lastMessage.getTypingTime();
            handler.removeMessages(MESSAGE_TYPING_SHUTDOWN);
            handler.sendEmptyMessageDelayed(MESSAGE_TYPING_TICK, TYPING_TIMEOUT - messageAge);
        }
    }

    protected void updateUnreadBadge() {
        // The count is 0 while the list shows its bottom, so the badge hides even with unread
        // messages.
        int unreadCount = messageListView.isAtBottom() ? 0 : chat.getUnreadCount();

        boolean isBadgeVisible = (mUnreadBadgeView.getVisibility() == View.VISIBLE);
        boolean shouldBeVisible = (unreadCount != 0);

        // The value is updated while the badge is visible or about to show, so a fading badge
        // keeps its last number only when it is hiding.
        if (isBadgeVisible || shouldBeVisible) {
            mUnreadBadgeView.setValue(unreadCount);
        }

        // Only a change of visibility animates: showing grows the badge from 30% scale and zero
        // alpha, hiding shrinks it back.
        if (isBadgeVisible != shouldBeVisible) {
            int animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
            if (shouldBeVisible) {
                mUnreadBadgeView.setAlpha(0.0f);
                mUnreadBadgeView.setScaleX(0.3f);
                mUnreadBadgeView.setScaleY(0.3f);
                mUnreadBadgeView.setVisibility(View.VISIBLE);
                mUnreadBadgeView.animate()
                        .alpha(1.0f)
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .setDuration(animationDuration)
                        .setListener(null);
            } else {
                mUnreadBadgeView.animate()
                        .alpha(0.0f)
                        .scaleX(0.3f)
                        .scaleY(0.3f)
                        .setDuration(animationDuration)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                    // After hiding, alpha and scale are reset for the next show;
                                    // the view may already be unbound by then, hence the null
                                    // check.
                                    if (mUnreadBadgeView != null) {
                                        mUnreadBadgeView.setVisibility(View.GONE);
                                        mUnreadBadgeView.setAlpha(1.0f);
                                        mUnreadBadgeView.setScaleX(1.0f);
                                        mUnreadBadgeView.setScaleY(1.0f);
                                    }
                            }
                        });
            }
        }
    }

    /**
     * Runs for MESSAGE_CHAT_UPDATED, since a contact change can alter the title and whether the
     * stranger header is needed.
     */
    protected void onContactUpdated() {
        updateTitle();
        updateStrangerHeader();
    }

    /**
     * Runs for MESSAGE_CHATS_CHANGED and refreshes the conference marker and the unread badge.
     */
    protected void onChatStatusChanged() {
        updateConferenceState();
        updateUnreadBadge();
    }

    /**
     * Runs for MESSAGE_TRANSFERS_CHANGED and reloads the upload rows.
     */
    public void onMessagesChanged() {
        refreshUploadingFiles();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.chat_option_menu, menu);

        contactCardItem = menu.findItem(R.id.chat_option_menu_contact_card);
        addToConferenceItem = menu.findItem(R.id.chat_option_menu_add_contacts_to_conference);
        leaveConferenceItem = menu.findItem(R.id.chat_option_menu_leave_conference);
        historyItem = menu.findItem(R.id.chat_option_menu_history);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (contactCardItem == null) {
            return;
        }

        menu.setGroupVisible(R.id.chat_options_menu_items_group, false);

        if (isDrawerOpen()) {
            return;
        }

        menu.setGroupVisible(R.id.common_options_menu_items_group, false);

        List<? extends ChatParticipant> messages = chat.getParticipants();

        contactCardItem.setVisible(true);

        if (messages.size() == 1 && !chat.isConference()) {
            boolean hasContact = messages.get(0).getContact() != null;
            if (hasContact) {
                historyItem.setVisible(true);
            }
        } else {
            addToConferenceItem.setVisible(true);
            leaveConferenceItem.setVisible(true);

       }
    }

    public void onSendFailed(int state) {
        // The upload list is refreshed first, so the failed transfer's row changes even when no
        // toast follows.
        refreshUploadingFiles();

        // These error codes are not reported with a toast.
        if (state == 494
                || state == 496
                || state == 501) {
            return;
        }

        Toast.makeText(getActivity(), R.string.edisc_chat_action_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the uploads list when this chat has no unfinished transfers; otherwise the adapter
     * gets the filtered list.
     */
    private void refreshUploadingFiles() {
        List<ChatTransfer> transfers = filterTransfers(transferManager.getTransfers());
        if (transfers.isEmpty()) {
            uploadingFilesListView.setVisibility(View.GONE);
        } else {
            uploadAdapter.setTransfers(transfers);
            uploadingFilesListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps transfers that belong to this chat and that the transfer manager does not report as
     * completed.
     */
    private List<ChatTransfer> filterTransfers(List<ChatTransfer> transfers) {
        List<ChatTransfer> filteredTransfers = new ArrayList<>();
        for (ChatTransfer transfer : transfers) {
            if (isTransferInChat(transfer) && !transferManager.isCompleted(transfer)) {
                filteredTransfers.add(transfer);
            }
        }

        return filteredTransfers;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        FragmentActivity activity = getActivity();

        switch (item.getItemId()) {
            case R.id.chat_option_menu_contact_card:
                // Anonymous participants have no contact card, so a dialog explains that instead.
                if (chat.getParticipant().getType() != ChatParticipant.Type.ANONYMOUS) {
                    openContactCard(activity);
                } else {
                    AnonymousContactDialog dialog = new AnonymousContactDialog();
                    dialog.show(this.getActivity().getSupportFragmentManager(), dialog.getDialogTag());
                }
                return true;
            case R.id.chat_option_menu_history:
                // History opens only for a single participant that has a uin.
                if (chat.getParticipants().size() == 1) {
                    ChatParticipant aContact = chat.getParticipant();

                    if (aContact.hasUin()) {
                        HistoryScreen.open(activity, aContact.getUin());
                    }
                }
                return true;
            case R.id.chat_option_menu_add_contacts_to_conference:
                if (chat.isConference()) {
                    ContactCards.openConferenceInvite(getActivity(), chat.getConferenceId());
                }
                return true;
            case R.id.chat_option_menu_leave_conference:
                // Leaving needs a connection for this profile; without one only a toast is shown.
                if (chat.isConference()) {
                    boolean hasConnection = GGServiceClient.get(activity)
                            .isConnected(profile.getId());

                    if (hasConnection) {
                        leaveConference();
                    } else {
                        Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_LONG).show();
                    }
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void leaveConference() {
        // The leave dialog is created for this chat's conference id.
        LeaveConferenceDialog dialog = LeaveConferenceDialog.newInstance(chat.getConferenceId());
        dialog.show(u(), dialog.getDialogTag());
    }

    /**
     * For a single chat the card opens by contact id when the participant is a contact and by uin
     * otherwise; conferences open the conference card.
     */
    private void openContactCard(Activity activity) {
        if (chat.isSingle()) {
            ChatParticipant chatMessage = chat.getParticipant();
            Contact chatContact = chatMessage.getContact();

            if (chatContact != null) {
                ContactCards.openContactCard(activity, chatContact.getId());
            } else {
                ContactCards.openContactCard(activity, chatMessage.getUin());
            }
        } else {
            ContactCards.openConferenceCard(activity, chat.getConferenceId());
        }
    }

    /**
     * Pictures and files go to conferences or to participants with a uin; anyone else gets a toast
     * and false.
     */
    private boolean canSendPictures() {
        if (chat.getParticipant().hasUin() || chat.isConference()) {
            return true;
        } else {
            Toast.makeText(getActivity(), R.string.chats_pictures_only_to_ggnum, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_PHOTO_CAPTURE:
                handleCameraResult(resultCode, data);
                break;
            case REQUEST_PICK_FILES:
                handlePickedFiles(resultCode, data);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Gathers the chosen URIs, from ClipData first on API 18 and up and otherwise from getData,
     * into a set so duplicates are sent once. Empty URIs are skipped, and with none left a toast
     * reports the error.
     */
    private void handlePickedFiles(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        Set<Uri> uris = new HashSet<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                int itemCount = clipData.getItemCount();

                for (int i = 0; i < itemCount; ++i) {
                    ClipData.Item item = clipData.getItemAt(i);

                    if (item != null) {
                        Uri uri = item.getUri();
                        if (!UriUtils.isEmpty(uri)) {
                            uris.add(uri);
                        }
                    }
                }
            }
        }

        if (uris.isEmpty()) {
            Uri uri = data.getData();
            if (!UriUtils.isEmpty(uri)) {
                uris.add(uri);
            }
        }

        if (uris.isEmpty()) {
            Toast.makeText(getActivity(), R.string.edisc_chat_pick_file_error, Toast.LENGTH_SHORT).show();
            return;
        }

        // A failing file does not stop the others; a single toast is shown after the loop if any
        // send threw.
        boolean fail = false;
        for (Uri uri : uris) {
            try {
                transferManager.sendFile(uri, chat);
            } catch (Exception e) {
                fail = true;
            }
        }

        if (fail) {
            Toast.makeText(getActivity(), R.string.edisc_chat_send_file_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the captured photo only on RESULT_OK with a pending URI; the URI is cleared in every
     * case, so a later result cannot send it again.
     */
    private void handleCameraResult(int resultCode, Intent data) {
        try {
            if (resultCode == Activity.RESULT_OK && photoUri != null) {
                transferManager.sendPhoto(photoUri, chat);
            }
        } catch (Exception e) {
            Toast.makeText(getActivity(), R.string.edisc_chat_send_file_error, Toast.LENGTH_SHORT).show();
        } finally {
            photoUri = null;
        }
    }

    /**
     * Runs for MESSAGE_MESSAGES_LOADED, after participants were added or removed.
     */
    protected void refreshAfterMessagesLoaded() {
        updateTitle();
        updateInputState();
        updateStrangerHeader();
        updateConferenceHeader();
    }

    /**
     * Conferences open the add-to-conference dialog titled without a conference contact; single
     * chats open the add-contact dialog with the uin and the name shown in the header. The header
     * button passes true, the popup's add-without-invitation item passes false.
     */
    void showInviteDialog(boolean showNewContact) {
        if (chat.isConference()) {
            AddToConferenceDialog conferenceFragment = AddToConferenceDialog.newInstance(chat.getConferenceId(),
                    ConferenceNames.getTitle(getResources(), chat, null));
            conferenceFragment.show(u(), conferenceFragment.getDialogTag());
        } else {
            AddContactDialog dialog = AddContactDialog.newInstance(chat.getParticipant().getUin(),
                    strangerName.getText().toString(),
                    showNewContact);
            dialog.showDialog(u(), dialog.getDialogTag());
        }
    }

    private void updateConferenceSubtitle() {
        // Runs only while the header is visible in a conference, and writes the member list into
        // the name line.
        if (!messageListView.isStrangerListHeaderVisible() || !chat.isConference()) {
            return;
        }

        String subtitle = ConferenceNames.getMembersText(chat);
        strangerName.setText(subtitle);
    }

    /**
     * Shows the header once; later calls return at the visibility check, so the click listeners
     * are set a single time. For single chats it also shows the participant's name and starts the
     * stranger lookup held by RetainedFragment, whose result arrives through setStrangerInfo.
     */
    private void showStrangerHeader() {
        if (messageListView.isStrangerListHeaderVisible()) {
            return;
        }

        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        messageListView.setStrangerListHeaderVisible(true);

        strangerContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatFragment.this.openContactCard(activity);
            }
        });

        strangerAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatFragment.this.showInviteDialog(true);
            }
        });

        if (chat.isSingle()) {
            ChatParticipant lastMessage = chat.getParticipant();
            final int uin = lastMessage.getUin();

            strangerName.setText(lastMessage.getDisplayName());

            strangerOptionsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatFragment.this.showStrangerMenu(v, uin);
                }
            });

            retainedFragment.loadStranger(uin);
        }
    }

    /**
     * Requests the participant's avatar at the header size in pixels, built from uin, size and
     * name, into strangerAvatar; avatarCallback shows or hides the image view.
     */
    private void loadStrangerAvatar(String name) {
        final Context context = getContext();
        final int avatarSize = context.getResources().getDimensionPixelSize(
                R.dimen.message_list_stranger_header_avatar_size);

        ImageLoaderProvider.get(context)
                .getImageLoader()
                .a(AvatarUrlBuilder.from(context)
                        .build(this.chat.getParticipant().getUin(), avatarSize, 0L, name))
                .a(avatarSize, avatarSize)
                .c()
                .a(u.e_2.HIGH)
                .a(strangerAvatar, avatarCallback);
    }

    /**
     * The popup offers report, ignore and add without invitation for the given uin; report and
     * ignore pass the name currently shown in the header.
     */
    void showStrangerMenu(View anchor, final int uin) {
        popupMenu = new PopupMenu(getActivity(), anchor);
        popupMenu.getMenuInflater().inflate(R.menu.stranger_header_popup_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.stranger_report:
                        String name = strangerName.getText().toString();
                        ReportContactDialog.newInstance(uin, name)
                            .show(u(), "ReportContactDialog");
                        return true;

                    case R.id.stranger_ignore:
                        String name2 = strangerName.getText().toString();
                        IgnoreContactDialog.newInstance(uin, name2)
                            .show(u(), "IgnoreContactDialog");

                        return true;

                    case R.id.stranger_add_without_invitation:
                        showInviteDialog(false);
                        return true;
                }
                return false;
            }
        });

        // Clearing the field on dismiss keeps onPause from dismissing a menu that is already gone.
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                popupMenu = null;
            }
        });

        popupMenu.show();
    }

    private void hideStrangerHeader() {
        if (!messageListView.isStrangerListHeaderVisible()) {
            return;
        }

        messageListView.setStrangerListHeaderVisible(false);
    }

    /**
     * A stranger is a single chat participant with no contact who is not anonymous.
     */
    private boolean isStranger() {
        ChatParticipant message = chat.getParticipant();

        ChatParticipant.Type chatStatus = message.getType();

        return chat.isSingle() && message.getContact() == null && chatStatus != ChatParticipant.Type.ANONYMOUS;
    }

    /**
     * A conference is unknown when the contact manager has no conference contact for its id.
     */
    private boolean isUnknownConference() {
        return chat.isConference() && contacts.getConferenceContact(chat.getConferenceId()) == null;
    }

    /**
     * The header shows for strangers and for unknown conferences, with the conference member list
     * refreshed each time, and hides in every other case.
     */
    private void updateStrangerHeader() {
        if (isStranger() || isUnknownConference()) {
            showStrangerHeader();

            updateConferenceSubtitle();
        } else {
            hideStrangerHeader();
        }
    }

    /**
     * Called by RetainedFragment once the stranger lookup has a result; only the single-chat
     * header has the details and avatar views.
     */
    void setStrangerInfo(String name, String details) {
        strangerName.setText(name);
        strangerDetails.setText(details);
        loadStrangerAvatar(name);
    }

    /**
     * Connection changes can switch the conference icon, so the title is rebuilt; nothing happens
     * without a profile or chat, or while closing.
     */
    public void onEventMainThread(ProfileStatusChangedEvent event) {
        if (profile == null || chat == null || isClosing()) {
            return;
        }

        updateTitle();
    }

    /**
     * Reloads the list after a history broadcast, but only when history is enabled in the app
     * config and the loader has finished, so a load in progress is not interrupted.
     */
    protected void reloadHistoryIfNeeded() {
        if (!y()) {
            return;
        }

        if (!getApp().getConfig().isHistoryEnabled()) {
            return;
        }

        if (historyLoader.isFinished()) {
            messageListView.reload(false);
        }
    }

    private void registerChatReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BroadcastActions.HISTORY_UPDATED);

        LocalBroadcasts.register(getApp(), receiver, filter);
    }

    private void unregisterChatReceiver() {
        LocalBroadcasts.unregister(getApp(), receiver);
    }

    /**
     * The conference flags must match. Conferences then match on conference id, single chats on
     * the recipient uin; a participant without a uin matches nothing.
     */
    private boolean isTransferInChat(ChatTransfer transfer) {
        if (transfer == null) {
            return false;
        }

        boolean isConference = chat.isConference();
        if (isConference != transfer.isConference()) {
            return false;
        }

        long transferChatId = transfer.getConferenceId();
        if (isConference) {
            return (transferChatId == chat.getConferenceId());
        } else {
            ChatParticipant singleChatMessage = chat.getParticipant();
            if (!singleChatMessage.hasUin()) {
                return false;
            }

            int recipient = transfer.getRecipientUin();
            return (recipient == singleChatMessage.getUin());
        }
    }

    /**
     * Runs the fragment's refreshes on the main thread for the codes posted by the listeners. It
     * holds the fragment weakly, and drops messages when the fragment is gone or y() is false.
     */
    static final class MessageHandler extends Handler {
        private final WeakReference<ChatFragment> fragmentRef;

        public MessageHandler(ChatFragment chatFragment) {
            fragmentRef = new WeakReference<>(chatFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            ChatFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }

            if (!fragment.y()) {
                return;
            }

            switch (msg.what) {
                case MESSAGE_CLOSE_CHAT:
                    fragment.close(false);
                    break;
                case MESSAGE_INCOMING_MESSAGE:
                    fragment.onIncomingMessage((ChatParticipant) msg.obj);
                    break;
                case MESSAGE_MESSAGES_LOADED:
                    fragment.refreshAfterMessagesLoaded();
                    break;
                case MESSAGE_CHAT_UPDATED:
                    fragment.onContactUpdated();
                    break;
                case MESSAGE_CHATS_CHANGED:
                    fragment.onChatStatusChanged();
                    break;
                // A typing tick queues a shutdown refresh 120 s later and then falls through to
                // refresh the typing state, like a shutdown does.
                case MESSAGE_TYPING_TICK:
                    sendEmptyMessageDelayed(MESSAGE_TYPING_SHUTDOWN, TYPING_SHUTDOWN_DELAY);
                    // falls through
                case MESSAGE_TYPING_SHUTDOWN:
                    fragment.refreshTypingState();
                    break;
                case MESSAGE_TRANSFERS_CHANGED:
                    fragment.onMessagesChanged();
                    break;
                case MESSAGE_SEND_FAILED:
                    fragment.onSendFailed(msg.arg1);
                    break;
                // The delayed mark-read re-runs the header update and the read check, which now
                // finds the message old enough.
                case MESSAGE_MARK_READ:
                    fragment.updateStrangerHeader();
                    fragment.markAnonymousMessageRead();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Asks whether to send shared files to this chat. The arguments hold the chat title under
     * "name" and the URIs under "uris"; only the send button is bound to onClick.
     */
    public static class ShareFileDialog extends DialogFragment implements DialogInterface.OnClickListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle args = getArguments();

            android.support.v7.app.d_2.a_2 builder = new android.support.v7.app.d_2.a_2(getActivity());
            builder.b(getString(R.string.chat_share_confirmation_dialog_question,
                    args.getString("name", null)));
            builder.a(R.string.send, this);
            builder.b(R.string.cancel, null);
            return builder.b();
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The chat fragment is found by its tag "CHATS", and each URI is sent to its chat
            // through its transfer manager.
            Bundle args = getArguments();
            FragmentActivity activity = getActivity();

            ChatFragment chatFragment = (ChatFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(FRAGMENT_TAG);

            ArrayList<Uri> uris = args.getParcelableArrayList("uris");
            for (Uri uri : uris) {
                chatFragment.transferManager.sendFile(uri, chatFragment.chat);
            }
        }

        public static ShareFileDialog newInstance(String contactName, ArrayList<Uri> uris) {
            ShareFileDialog dialog = new ShareFileDialog();

            Bundle bundle = new Bundle();
            bundle.putString("name", contactName);
            bundle.putParcelableArrayList("uris", uris);
            dialog.setArguments(bundle);

            return dialog;
        }
    }

    /**
     * Holds state kept apart from ChatFragment: the emoticons panel, the stranger lookup task and
     * its cached result, and a weak reference to the current chat fragment.
     */
    public static class RetainedFragment extends HeadlessFragment {
        protected EmoticonsPanel emoticonsPanel;
        private WeakReference<ChatFragment> chatRef;
        private BraleDexClient braleDexClient;
        private StrangerLookupTask braleDexTask;
        private BraleDexEntry stranger;

        public static RetainedFragment newInstance() {
            return new RetainedFragment();
        }

        /**
         * Looks up the fragment added under the tag "RETAINED"; the context must be a
         * FragmentActivity, otherwise the cast throws.
         */
        public static RetainedFragment find(Context context) {
            if (context == null) {
                throw new NullPointerException("Context cannot be null");
            }

            return (RetainedFragment) ((FragmentActivity) context).getSupportFragmentManager()
                    .findFragmentByTag("RETAINED");
        }

        public RetainedFragment() {
            e(true);
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);

            // The host activity must implement ActivityHost, whose session account is used to
            // create the lookup client.
            ActivityHost activityHost = (ActivityHost) activity;
            PelleFenApplication application = (PelleFenApplication) getActivity().getApplication();

            braleDexClient = new BraleDexClient(application, activityHost.getSession().getAccount());
            braleDexClient.setGenderNames(getResources().getString(R.string.male),
                    getResources().getString(R.string.female));
        }

        @Override
        public void H() {
            super.H();

            // Cancels a running lookup and releases the emoticons panel through TaskRunner.
            if (braleDexTask != null) {
                braleDexTask.cancel(true);
            }

            TaskRunner.run(new Runnable() {
                @Override
                public void run() {
                    if (emoticonsPanel != null) {
                        emoticonsPanel.release();
                        emoticonsPanel = null;
                    }
                }
            });
        }

        public void setChatFragment(ChatFragment chatFragment) {
            this.chatRef = new WeakReference<ChatFragment>(chatFragment);
        }

        /**
         * The panel is created on first use and kept until released.
         */
        public EmoticonsPanel getEmoticonsPanel() {
            if (emoticonsPanel == null) {
                emoticonsPanel = new EmoticonsPanel(getActivity());
            }

            return emoticonsPanel;
        }

        @Override
        public void onLowMemory() {
            super.onLowMemory();

            // The panel trims its memory on low memory unless A() is true.
            if (!A() && emoticonsPanel != null) {
                emoticonsPanel.trimMemory();
            }

        }

        /**
         * Cancels the lookup and forgets the cached stranger, so the next loadStranger starts a
         * new lookup.
         */
        public void cancelLookup() {
            if (braleDexTask != null) {
                braleDexTask.cancel(true);
                braleDexTask = null;
            }

            stranger = null;
        }

        public BraleDexEntry getStranger() {
            return stranger;
        }

        /**
         * A cached result is delivered right away. Otherwise a lookup starts only for a non-zero
         * uin when no task exists yet.
         */
        public void loadStranger(int uin) {
            if (stranger != null) {
                notifyStranger();
            } else if (uin != 0 && braleDexTask == null) {
                braleDexTask = new StrangerLookupTask();
                braleDexTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, uin);
            }
        }

        /**
         * Delivers the cached stranger's name and details to the chat fragment if it still exists
         * and y() is true.
         */
        private void notifyStranger() {
            ChatFragment fragment = chatRef.get();
            if (fragment == null) {
                return;
            }

            if (!fragment.y()) {
                return;
            }

            fragment.setStrangerInfo(stranger.getName(), stranger.getDetails());
        }

        /**
         * Hides the chat fragment's stranger header under the same checks as notifyStranger.
         */
        public void refreshHeader() {
            ChatFragment fragment = chatRef.get();
            if (fragment == null) {
                return;
            }

            if (!fragment.y()) {
                return;
            }

            fragment.hideStrangerHeader();
        }

        /**
         * Searches for one uin on the thread pool and passes the first result back on the main
         * thread.
         */
        private class StrangerLookupTask extends AsyncTask<Integer, Void, BraleDexEntry> {

            @Override
            protected BraleDexEntry doInBackground(Integer... params) {
                return doLookup(params);
            }

            protected BraleDexEntry doLookup(Integer... uins) {
                // The search covers only the first uin passed in; no results give null.
                List<BraleDexEntry> found = braleDexClient.search(Collections.singletonList(uins[0])).getResults();
                if (found == null || found.isEmpty()) {
                    return null;
                }

                return found.get(0);
            }

            /**
             * Cancelled tasks and empty results leave the cache untouched; a found entry is cached
             * and sent to the chat fragment.
             */
            protected void onStrangerLoaded(BraleDexEntry result) {
                if (isCancelled()) {
                    return;
                }

                if (result == null) {
                    return;
                }

                stranger = result;
                notifyStranger();
            }

            @Override
            protected void onPostExecute(BraleDexEntry contactBraleDexInfo) {
                onStrangerLoaded(contactBraleDexInfo);
            }
        }
    }


}
