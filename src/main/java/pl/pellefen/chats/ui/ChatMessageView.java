/*
 * Renders one chat message as a list row. bindMessage inflates the body view for the message's
 * type from a ViewStub the first time it is needed. It then sets the layout side and header for an
 * outgoing or incoming message, registers listeners on the chat, profile and contact managers, and
 * calls refreshTexts to fill in times, text, parts and the image request. unregisterListener
 * undoes all of this: bindMessage calls it first, so a recycled row drops the previous message's
 * listeners, pending handler messages and image requests before taking the new one. Listener
 * objects are built lazily and kept in fields, so each add and its matching remove get the same
 * instance.
 */
package pl.pellefen.chats.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import pl.pellefen.R;
import pl.pellefen.Styleables;
import pl.pellefen.app.images.AvatarPicassoProvider;
import pl.pellefen.app.images.PicassoProvider;
import pl.pellefen.chats.Chat;
import pl.pellefen.chats.ChatMessage;
import pl.pellefen.chats.ChatPeer;
import pl.pellefen.chats.ChatRepository;
import pl.pellefen.chats.ChatsListener;
import pl.pellefen.chats.FilePart;
import pl.pellefen.chats.ImageInfo;
import pl.pellefen.chats.ImagePart;
import pl.pellefen.chats.MessagePart;
import pl.pellefen.chats.MessageType;
import pl.pellefen.chats.NotificationPart;
import pl.pellefen.chats.PeekAttachment;
import pl.pellefen.chats.PeekPart;
import pl.pellefen.chats.TextPart;
import pl.pellefen.chats.formatting.EventFormatter;
import pl.pellefen.commons.ClipboardUtils;
import pl.pellefen.commons.ExternalStorage;
import pl.pellefen.commons.ViewUtils;
import pl.pellefen.commons.avatars.AvatarUris;
import pl.pellefen.commons.tasks.AsyncTasks;
import pl.pellefen.commons.widget.BindableView;
import pl.pellefen.commons.widget.ScrollAware;
import pl.pellefen.commons.widget.Stoppable;
import pl.pellefen.commons.widget.Unregistrable;
import pl.pellefen.contacts.Contact;
import pl.pellefen.contacts.ContactNavigator;
import pl.pellefen.contacts.ContactsListener;
import pl.pellefen.contacts.ContactsManager;
import pl.pellefen.core.CoreComponent;
import pl.pellefen.core.PelleFenApplication;
import pl.pellefen.edisc.ui.FileView;
import pl.pellefen.notifications.ui.NotificationView;
import pl.pellefen.peeks.Peek;
import pl.pellefen.peeks.PeekView;
import pl.pellefen.profiles.ProfileAccount;
import pl.pellefen.profiles.ProfileContext;
import pl.pellefen.profiles.ProfileListener;
import pl.pellefen.profiles.ProfileManager;

/**
 * Serves as a reusable list row (BindableView). As ScrollAware it passes scroll state changes on
 * to its part views. It also handles clicks on its own context-menu items.
 */
public class ChatMessageView extends LinearLayout implements MenuItem.OnMenuItemClickListener, BindableView, ScrollAware {

    private static final String TAG = ChatMessageView.class.getSimpleName();
    // init components
    private Drawable otherBubble, ownBubble;
    /**
     * Outgoing messages use ownTextColorHighlighted when isOwnTextHighlighted is true and
     * ownTextColor otherwise; incoming messages use otherTextColor. Each is 0 when its attribute
     * is absent.
     */
    private int otherTextColor, ownTextColorHighlighted, ownTextColor;
    private TimeFormatter timeFormatter;
    private ProfileManager profileManager;
    private ContactsManager contactsManager;
    private ChatRepository chatManager;
    /**
     * Horizontal margins of contentLayout, computed once in init and applied by layoutContentSide
     * according to direction.
     */
    private int ownMarginLeft, ownMarginRight;
    private int otherMarginLeft, otherMarginRight;
    private int avatarSize;
    /**
     * Last value passed to setAvatarVisible. refreshAvatarFor reapplies it after loading an
     * avatar, which restores VISIBLE or INVISIBLE if an earlier contact without an avatar had set
     * the view to GONE.
     */
    private boolean avatarVisible;
    private int contentVerticalPadding;
    int imageCornerRadius;
    /**
     * Current scroll state; setScrolling acts only when this changes.
     */
    private boolean scrolling;
    /**
     * Set by openImage so further taps are ignored while the viewer starts; reset to false when an
     * IMAGE message is unbound. openImage posts imageUnlockRunnable 1000 ms after setting it.
     */
    boolean imageActionLocked;
    private LayoutInflater layoutInflater;
    private MenuInflater menuInflater;

    // listeners
    private ProfileListener profileListener;
    private ContactsListener contactsListener;
    private ChatsListener chatsListener;
    /**
     * Kept in fields so that unregisterListener can hand the same instance back to the image
     * loader that received it.
     */
    private com.e.b.ax avatarPicassoListener;
    private View.OnClickListener avatarOnClickListener;
    private com.e.b.ax imagePicassoListener;
    private View.OnClickListener imageOnClickListener;
    private View.OnLongClickListener imageOnLongClickListener;
    private Runnable imageUnlockRunnable;
    /**
     * Carries the delayed image unlock runnable and messages with codes 1 to 4. unregisterListener
     * removes all of them for the message being unbound.
     */
    final MessageHandler handler = new MessageHandler(this);
    // views
    private RelativeLayout contentLayout;
    private TextView timeView;
    private TextView showNameView;
    ImageView avatarView;
    /**
     * Inflated from the shared body stub. Once a ViewStub has inflated it leaves the hierarchy, so
     * the first body type bound fixes which body this instance has. Each instance should only be
     * bound to messages of that one type.
     */
    private LinearLayout multipartBody;
    //-------------- SMS
    private TextView smsView;
    //-------------- Image
    ImageView imageView;
    /**
     * Space available for image bodies, set through setImageBounds. refreshTexts uses the smaller
     * of the two as a square limit. Both are 0 until set.
     */
    private int boundWidth, boundHeight;
    //--------------- File
    private FileView fileView;
    //--------------- Notification
    private NotificationView notificationView;
    // data
    ChatMessage boundMessage;
    /**
     * Set only when an incoming message is bound; cleared on unbind. openSenderContact and the
     * avatar methods depend on it.
     */
    ChatPeer sender;
    ProfileAccount profile;

    /**
     * No attributes are read here, so the bubbles and text colors keep their null and 0 defaults.
     */
    public ChatMessageView(Context context) {
        super(context);
        init(context);
    }

    public ChatMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

        // The indexes below are positions in the Styleables.ChatMessage attribute array.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.ChatMessage, 0, 0);

        otherBubble = a.getDrawable(0);
        ownBubble = a.getDrawable(1);
        otherTextColor = a.getColor(2, 0);
        ownTextColorHighlighted = a.getColor(3, 0);
        ownTextColor = a.getColor(4, 0);
        // A TypedArray has to be recycled after reading; the values have already been copied into
        // fields.
        a.recycle();
    }

    private void init(Context context) {
        // In edit mode every manager stays null. bindMessage then returns early because
        // chatManager is null.
        if (isInEditMode()) return;
        timeFormatter = TimeFormatter.from(context);
        // Requires the context to be a ProfileContext and an Activity, and the application to be a
        // PelleFenApplication; otherwise a ClassCastException is thrown.
        ProfileContext pctx = (ProfileContext) context;
        profile = pctx.getProfileAccount();
        contactsManager = pctx.getCore().getContactsManager();
        chatManager = ((CoreComponent) pctx.getCore()).getChatRepository();
        profileManager = ((PelleFenApplication) context.getApplicationContext()).getProfileManager();
        layoutInflater = LayoutInflater.from(context);
        menuInflater = ((Activity) context).getMenuInflater();
        Resources res = context.getResources();
        avatarSize = res.getDimensionPixelSize(R.dimen.chat_message_avatar_size);
        int margin = res.getDimensionPixelSize(R.dimen.chat_message_content_horizontal_margin);
        int ownDelta = res.getDimensionPixelSize(R.dimen.chat_message_avatar_right_margin);
        // Example: avatar size 40, avatar right margin 8 and content margin 16 give outgoing
        // margins of 48 left and 16 right, and incoming margins of 16 left and 40 right.
        ownMarginLeft = avatarSize + ownDelta;
        ownMarginRight = margin;
        otherMarginLeft = margin;
        otherMarginRight = avatarSize;
        imageCornerRadius = res.getDimensionPixelSize(R.dimen.chat_message_image_corner_radius);
        contentVerticalPadding = res.getDimensionPixelSize(R.dimen.chat_message_content_vertical_padding);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (isInEditMode()) return;
        // Runs after the XML children are inflated, so these lookups succeed. binding, layout and
        // refresh methods depend on all four views being non-null.
        contentLayout = (RelativeLayout) findViewById(R.id.chat_message_content_layout);
        avatarView = (ImageView) findViewById(R.id.chat_message_avatar);
        showNameView = (TextView) findViewById(R.id.chat_message_show_name);
        timeView = (TextView) findViewById(R.id.chat_message_time);
    }

    @Override
    public final void setScrolling(boolean scrolling) {
        if (this.scrolling != scrolling) {
            this.scrolling = scrolling;
            ChatMessage m = this.boundMessage;
            // Only TEXT messages have part children. For a bound TEXT message multipartBody is
            // non-null, because bindMessage inflates it.
            if (m != null && m.messageType() == MessageType.TEXT) {
                int count = multipartBody.getChildCount();
                for (int i = 0; i < count; ++i) {
                    View v = multipartBody.getChildAt(i);
                    if (v instanceof ScrollAware) {
                        ((ScrollAware) v).setScrolling(scrolling);
                    }
                }
            }
        }
    }
    /**
     * null until it is first asked to show; inflating the stub is what makes it appear.
     */
    private TextView timeBreakpointView;

    final void setImageBounds(int width, int height) {
        this.boundWidth = width;
        this.boundHeight = height;
    }

    void setTimeVisible(boolean visible) {
        // GONE gives up its space, while setAvatarVisible uses INVISIBLE so the avatar column
        // keeps its width.
        timeView.setVisibility(visible ? VISIBLE : GONE);
    }

    void setAvatarVisible(boolean visible) {
        avatarView.setVisibility(visible ? VISIBLE : INVISIBLE);
        avatarVisible = visible;
    }

    void setShowNameVisible(boolean visible) {
        showNameView.setVisibility(visible ? VISIBLE : GONE);
    }

    void setTimeBreakpointVisible(boolean visible) {
        // A hide request before any inflation is ignored, since there is nothing to hide yet.
        if (timeBreakpointView == null) {
            if (visible) {
                ViewStub timeBreakpointStub = (ViewStub) findViewById(R.id.chat_message_time_breakpoint_stub);
                timeBreakpointView = (TextView) timeBreakpointStub.inflate();
            }
        } else {
            timeBreakpointView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Internal events count as neither outgoing nor incoming. This needs a bound message; with
     * boundMessage null it throws NullPointerException.
     */
    private boolean isOutgoing() {
        ChatMessage m = this.boundMessage;
        return m.isInternalEvent() ? false : m.isOutgoing();
    }

    private boolean isIncoming() {
        ChatMessage m = this.boundMessage;
        return m.isInternalEvent() ? false : m.isIncoming();
    }

    @Override
    public ChatMessage getBoundObject() {
        return boundMessage;
    }

    @Override
    public final boolean isBound() {
        return boundMessage != null;
    }

    /**
     * Unbinds the previously bound message first, then binds the given one.
     */
    public final void bindMessage(ChatMessage message) {
        // Releases everything held for the previous message. If nothing is bound, this does
        // nothing.
        unregisterListener();

        // After unbinding, a null message or a null chatManager (edit mode) leaves the view
        // unbound.
        if (message == null || chatManager == null) return;
        this.boundMessage = message;
        // Registered for every bound message, internal events included. unregisterListener removes
        // it first.
        chatManager.addListener(getOrCreateChatsListener());
        if (message.isInternalEvent()) {
            if (internalEventView == null) {
                ViewStub stub = (ViewStub) findViewById(R.id.chat_message_body_internal_event_stub);
                internalEventView = (TextView) stub.inflate();
                // contentLayout is hidden only when the internal event view is first inflated. The
                // internal event text is set later, in refreshTexts.
                contentLayout.setVisibility(GONE);
            }
        } else {
            switch (message.messageType()) {
                case TEXT:
                    // The parts for TEXT messages are created in refreshTexts; here the container
                    // is only inflated and made full width.
                    if (multipartBody == null) {
                        ViewStub stub = (ViewStub) findViewById(R.id.chat_message_body_stub);
                        stub.setLayoutResource(R.layout.chat_message_body_multipart);
                        multipartBody = (LinearLayout) stub.inflate();
                        multipartBody.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                    break;
                case SMS:
                    if (smsView == null) {
                        ViewStub stub = (ViewStub) findViewById(R.id.chat_message_body_stub);
                        stub.setLayoutResource(R.layout.chat_message_body_sms);
                        smsView = (TextView) stub.inflate();
                        configureTextView(smsView);
                    }
                    if (isOutgoing()) {
                        alignBodySide(smsView, true);
                        ViewUtils.setBackground(smsView, ownBubble);
                    } else if (isIncoming()) {
                        alignBodySide(smsView, false);
                        ViewUtils.setBackground(smsView, otherBubble);
                    }
                    // An SMS always shows the time row, because refreshTexts writes the "via SMS"
                    // label into timeView.
                    setTimeVisible(true);
                    break;
                case IMAGE:
                    if (imageView == null) {
                        ViewStub stub = (ViewStub) findViewById(R.id.chat_message_body_stub);
                        stub.setLayoutResource(R.layout.chat_message_body_image);
                        imageView = (ImageView) stub.inflate();
                        // The click listeners are attached to the whole row, not to imageView, so
                        // a tap anywhere on the row reaches them.
                        setOnClickListener(getOrCreateImageOnClickListener());
                        setOnLongClickListener(getOrCreateImageOnLongClickListener());
                    }
                    break;
                case FILE:
                    if (fileView == null) {
                        ViewStub stub = (ViewStub) findViewById(R.id.chat_message_body_stub);
                        stub.setLayoutResource(R.layout.file_view);
                        fileView = (FileView) stub.inflate();
                    }
                    // FILE and NOTIFICATION messages need a first part of the matching class. A
                    // different class throws ClassCastException, and an empty part list throws
                    // IndexOutOfBoundsException.
                    FilePart part = (FilePart) boundMessage.getParts().get(0);
                    fileView.bindTransfer(part.getTransfer());
                    break;
                case NOTIFICATION:
                    if (notificationView == null) {
                        ViewStub stub = (ViewStub) findViewById(R.id.chat_message_body_stub);
                        stub.setLayoutResource(R.layout.notification_view);
                        notificationView = (NotificationView) stub.inflate();
                    }
                    NotificationPart p = (NotificationPart) boundMessage.getParts().get(0);
                    notificationView.bindChat(boundMessage.getTitle());
                    notificationView.bindNotification(p.getNotification());
                    break;
                default:
                    // Any type not listed leaves the message bound, with the chat listener
                    // registered, before this exception is thrown.
                    throw new IllegalArgumentException("Unsupported message type: " + message);
            }
            // Outgoing messages listen for profile changes, sit on the right and hide the name and
            // avatar. Incoming messages make the avatar open the contact, listen for contact
            // changes and show the sender. sender is assigned before setShowName and
            // loadSenderAvatar because both read it.
            if (isOutgoing()) {
                profileManager.addListener(getOrCreateProfilesListener());
                layoutContentSide(true);
                layoutTimeSide(true);
                hideOwnHeader();
            } else if (isIncoming()) {
                avatarView.setOnClickListener(getOrCreateAvatarOnClickListener());
                contactsManager.addListener(getOrCreateContactsListener());
                layoutContentSide(false);
                layoutTimeSide(false);
                sender = message.getPeer();
                setShowName(sender.getDisplayName());
                loadSenderAvatar();
            }
        }
        // Runs last because it reads the direction and the visibility of the time views that the
        // steps above have set.
        refreshTexts();
    }

    private static void configureTextView(TextView tv) {
        // Carriage returns are hidden in the display, and links in the text become tappable.
        tv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void layoutContentSide(boolean own) {
        // Only the left and right margins change; the top and bottom values are passed back
        // unchanged.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) contentLayout.getLayoutParams();
        if (own) {
            lp.setMargins(ownMarginLeft, lp.topMargin, ownMarginRight, lp.bottomMargin);
        } else {
            lp.setMargins(otherMarginLeft, lp.topMargin, otherMarginRight, lp.bottomMargin);
        }
    }

    private void layoutTimeSide(boolean own) {
        RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) timeView.getLayoutParams();
        if (own) {
            // Passing 0 as the anchor removes that rule, so switching sides never leaves both
            // alignments active on a recycled row.
            rp.addRule(RelativeLayout.ALIGN_LEFT, 0);
            rp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            rp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            rp.addRule(RelativeLayout.ALIGN_LEFT, R.id.chat_message_body);
        }
    }

    /**
     * Used only for the SMS body, which sits directly in the RelativeLayout. Outgoing bodies align
     * to the parent's right edge; incoming bodies sit to the right of the avatar.
     */
    private static void alignBodySide(View v, boolean own) {
        RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) v.getLayoutParams();
        if (own) {
            rp.addRule(RelativeLayout.RIGHT_OF, 0);
            rp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            rp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            rp.addRule(RelativeLayout.RIGHT_OF, R.id.chat_message_avatar);
        }
    }

    @Override
    public final void unregisterListener() {
        // Every step below reads boundMessage, so an unbound view returns immediately.
        if (!isBound()) return;
        chatManager.removeListener(chatsListener);
        // Messages 1 and 3 are removed for any message type. Message 2 is removed only for
        // outgoing messages and message 4 only for incoming ones.
        handler.removeMessages(1);
        handler.removeMessages(3);
        ChatMessage m = this.boundMessage;
        if (!m.isInternalEvent()) {
            switch (m.messageType()) {
                case TEXT:
                    // Two passes: every part child is unregistered first, and only then is each
                    // Stoppable child stopped.
                    int count = multipartBody.getChildCount();
                    for (int i = 0; i < count; ++i) {
                        View v = multipartBody.getChildAt(i);
                        if (v instanceof Unregistrable) {
                            ((Unregistrable) v).unregisterListener();
                        }
                    }
                    count = multipartBody.getChildCount();
                    for (int i = 0; i < count; ++i) {
                        View v = multipartBody.getChildAt(i);
                        if (v instanceof Stoppable) {
                            ((Stoppable) v).stop();
                        }
                    }
                    break;
                case SMS:
                    break;
                case IMAGE:
                    // Clearing the lock and its pending runnable here means the next image bound
                    // to this row does not start locked.
                    imageActionLocked = false;
                    handler.removeCallbacks(imageUnlockRunnable);
                    if (imagePicassoListener != null) {
                        PicassoProvider.from(getContext()).getPicasso().a(imagePicassoListener);
                    }
                    break;
                case FILE:
                    fileView.unregisterListener();
                    break;
                case NOTIFICATION:
                    notificationView.unregisterListener();
                    // The cast picks the Chat overload of bindChat, so the notification view drops
                    // its chat.
                    notificationView.bindChat((Chat) null);
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported message type: " + this.boundMessage);
            }
            // The direction checks still work here because boundMessage is cleared only at the
            // end.
            if (isOutgoing()) {
                profileManager.removeListener(profileListener);
                handler.removeMessages(2);
            } else if (isIncoming()) {
                contactsManager.removeListener(contactsListener);
                handler.removeMessages(4);
                if (avatarPicassoListener != null) {
                    PicassoProvider.from(getContext()).getPicasso().a(avatarPicassoListener);
                }
            }
        }
        // Must come after everything above, because isOutgoing and isIncoming read boundMessage.
        this.boundMessage = null;
        sender = null;
    }

    final void hideOwnHeader() {
        // Does nothing when unbound or not outgoing, so callers may call it at any time.
        if (isBound() && isOutgoing()) {
            showNameView.setVisibility(GONE);
            setAvatarVisible(false);
        }
    }

    final void loadSenderAvatar() {
        ChatPeer peer = sender;
        // Does nothing until an incoming message with a sender is bound.
        if (this.boundMessage == null || peer == null) return;
        if (isIncoming()) {
            Contact c = peer.getContact();
            if (c == null) {
                // A sender with no contact gets an avatar URI built from the peer id at
                // avatarSize.
                setMessageAvatar(AvatarUris.from(getContext()).getUri(peer.getId(), avatarSize, 0L));
            } else {
                refreshAvatarFor(c);
            }
        }
    }

    /**
     * Acts only for an incoming sender who has a contact and for whom the check against c passes.
     * A contact with no avatar sets the avatar view to GONE; otherwise the avatar is loaded and
     * the last avatar visibility is restored.
     */
    final void refreshAvatarFor(Contact c) {
        ChatPeer peer = sender;
        if (this.boundMessage == null || peer == null) return;

        Contact senderContact = peer.getContact();
        if (isIncoming() && a.a.c.a_2.a(senderContact, c) && senderContact != null) {
            if (senderContact.hasAvatar()) {
                setMessageAvatar(senderContact.getAvatarUri(getContext(), avatarSize));
                setAvatarVisible(avatarVisible);
            } else {
                avatarView.setVisibility(GONE);
            }
        }
    }

    private TextView internalEventView;

    /**
     * Fills in text from the bound message. The time texts are written only if their views are
     * visible, so visibilities must be set before this is called.
     */
    final void refreshTexts() {
        ChatMessage m = this.boundMessage;
        if (m == null) return;
        if (m.isInternalEvent()) {
            String text = EventFormatter.format(getContext(), boundMessage);
            internalEventView.setText(text);
        } else {
            m = this.boundMessage;
            if (timeView.getVisibility() == VISIBLE) {
                String text = timeFormatter.format(m.getTime());
                timeView.setText(text);
            }
            if (timeBreakpointView != null && timeBreakpointView.getVisibility() == VISIBLE) {
                String text = timeFormatter.formatBreakpoint(m.getTime());
                timeBreakpointView.setText(text);
            }

            MessagePart part;
            switch (m.messageType()) {
                case TEXT:
                    // Parts are rebuilt from scratch on each call. following is false only for the
                    // first part, so every later part gets a top gap.
                    multipartBody.removeAllViews();
                    boolean following = false;
                    for (MessagePart q1 : (List<MessagePart>) boundMessage.getParts()) {
                        switch (q1.partType()) {
                            case TEXT:
                                TextPart text = (TextPart) q1;
                                TextView t = (TextView) layoutInflater.inflate(R.layout.chat_message_body_part_text, multipartBody, false);
                                if (isOutgoing()) {
                                    // Each part gets its own Drawable built from the shared
                                    // constant state, because one Drawable instance can back only
                                    // one view.
                                    ViewUtils.setBackground(t, ownBubble.getConstantState().newDrawable());
                                } else if (isIncoming()) {
                                    ViewUtils.setBackground(t, otherBubble.getConstantState().newDrawable());
                                }
                                configureTextView(t);
                                applyTextColor(t);
                                layoutPartSide(t, following);
                                multipartBody.addView(t);
                                t.setText(timeFormatter.formatText(text.getText()));
                                break;
                            case PEEK:
                                PeekPart p = (PeekPart) q1;
                                PeekView pv = (PeekView) layoutInflater.inflate(R.layout.peek_view, multipartBody, false);
                                layoutPartSide(pv, following);
                                multipartBody.addView(pv);
                                pv.bindPeek(p.getPeek());
                                ((Activity) getContext()).registerForContextMenu(pv);
                                break;
                            default:
                                // A part type other than TEXT or PEEK throws here. Parts added
                                // before it stay in multipartBody.
                                throw new IllegalArgumentException("Unsupported message part: " + q1);
                        }
                        following = true;
                    }
                    break;

                case SMS:
                    applyTextColor(smsView);
                    smsView.setText(m.getText());
                    // Replaces the plain time set above with a string resource that embeds the
                    // formatted time.
                    String text = getResources().getString(R.string.chat_via_sms, timeFormatter.format(boundMessage.getTime()));
                    timeView.setText(text);
                    break;

                case IMAGE:
                    part = (MessagePart) boundMessage.getParts().get(0);
                    // Example: bounds 720x1080 give maxDim 720. A 1000x500 image exceeds it in
                    // width, so the branch below runs; a 600x700 image fits and is loaded without
                    // it.
                    int maxDim = Math.min(boundWidth, boundHeight);
                    ImageInfo img = ((ImagePart) part).getImage();
                    int width = img.getWidth();
                    int height = img.getHeight();
                    final com.e.b.ar r = PicassoProvider.from(getContext()).getPicasso()
                            .a(img.getUri());
                    if (width > maxDim || height > maxDim) {
                        // resize and scale to fit inside the bounds
                        com.e.b.aq builder = r.a(maxDim, maxDim).a;
                        if (builder.b) {
                            // Thrown when the request builder already has its crop flag set,
                            // before the fit flag is set.
                            throw new IllegalStateException("Center inside can not be used after calling centerCrop");
                        }
                        builder.c = true;
                    }
                    r.b = true;
                    r.a(getOrCreateImagePicassoListener());
                    break;

                case FILE:
                    break;

                case NOTIFICATION:
                    break;

                default:
                    throw new IllegalArgumentException("Unsupported message type: " + boundMessage);
            }
        }
    }

    /**
     * Outgoing parts align right and incoming parts align left. Every part after the first gets
     * contentVerticalPadding as its top margin; the other margins are kept.
     */
    private void layoutPartSide(View v, boolean following) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();
        if (isOutgoing()) {
            lp.gravity = Gravity.RIGHT;
        } else if (isIncoming()) {
            lp.gravity = Gravity.LEFT;
        }
        if (following) {
            lp.setMargins(lp.leftMargin, contentVerticalPadding, lp.rightMargin, lp.bottomMargin);
        }
    }

    private void applyTextColor(TextView tv) {
        if (isOutgoing()) {
            // Only outgoing messages distinguish highlighted text. Internal events get no color
            // change.
            if (this.boundMessage.isOwnTextHighlighted()) {
                tv.setTextColor(ownTextColorHighlighted);
            } else {
                tv.setTextColor(ownTextColor);
            }
        } else if (isIncoming()) {
            tv.setTextColor(otherTextColor);
        }
    }

    private void setShowName(CharSequence name) {
        // A hidden name view keeps its old text; the new name is not stored anywhere.
        if (showNameView.getVisibility() == VISIBLE) {
            showNameView.setText(name);
        }
    }

    private void setMessageAvatar(Uri uri) {
        // Uses the avatar-specific provider, not the one used for message images. The request is
        // square, at avatarSize on each side.
        com.e.b.ar r = AvatarPicassoProvider.from(getContext()).getPicasso()
                .a(uri)
                .a(avatarSize, avatarSize)
                .a();
        r.b = true;
        r.a(getOrCreateAvatarPicassoListener());
    }

    final void openSenderContact(Context context) {
        // Requires a bound incoming message, since sender is null otherwise. It opens the contact
        // by name when one exists and by peer id when it does not.
        Contact c = this.sender.getContact();
        if (c != null) {
            ContactNavigator.openContact(context, c.getName());
        } else {
            ContactNavigator.openContact(context, this.sender.getId());
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu) {
        ChatMessage m = this.boundMessage;
        if (m != null) {
            if (TextUtils.isEmpty(m.getText())) return;
            if (m.messageType() == MessageType.TEXT && m.hasPeekAttachment()) {
                List<PeekAttachment> pas = m.getPeekAttachments();
                if (pas.size() == 1) {
                    Peek p = pas.get(0).getPeek();
                    if (p != null) {
                        if (a.a.c.a_2.a(m.getText(), p.getLink().toString())) {
                            return;
                        }
                    }
                }
            }
            switch (m.messageType()) {
                case TEXT:
                case SMS:
                    int initialSize = menu.size();
                    menuInflater.inflate(R.menu.chat_message_list_context_menu, menu);
                    // Starts at the size before inflating, so only the newly added items get this
                    // listener. Example: 2 existing items plus 1 inflated means only index 2 is
                    // set.
                    for (int i = initialSize; i < menu.size(); ++i) {
                        menu.getItem(i).setOnMenuItemClickListener(this);
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ChatMessage m = this.boundMessage;
        if (m != null) {
            switch (m.messageType()) {
                case TEXT:
                case SMS:
                    return ClipboardUtils.copyText(getContext(), m.getText());
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    final void openImage(ImageInfo img) {
        // While locked, a second tap does nothing.
        if (imageActionLocked) return;
        Context c = getContext();
        if (ExternalStorage.isAvailable()) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setDataAndType(img.getUri(), img.getMimeType());
            c.startActivity(i);
            // The lock is set only after startActivity returns. Without external storage a toast
            // is shown instead and no lock is taken.
            imageActionLocked = true;
            handler.postDelayed(getOrCreateImageUnlockActionRunnable(), 1000L);
        } else {
            Toast.makeText(c, R.string.no_sdcard_image_receiving, Toast.LENGTH_LONG).show();
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    final void saveImageAsync(ImageInfo img) {
        AsyncTasks.execute(new ImageSavingTask(getContext(), img), new Void[0]);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    final void exportImageAsync(ImageInfo img) {
        AsyncTasks.execute(new ImageExportingTask(getContext(), img), new Void[0]);
    }

    /**
     * Each getOrCreate method builds its object on first use and returns the same instance after
     * that. Removal and cancellation depend on that identity, because unregisterListener passes
     * the fields directly.
     */
    private com.e.b.ax getOrCreateAvatarPicassoListener() {
        if (avatarPicassoListener == null) {
            avatarPicassoListener = new AvatarPicassoListener(this);
        }
        return avatarPicassoListener;
    }

    private View.OnClickListener getOrCreateAvatarOnClickListener() {
        if (avatarOnClickListener == null) {
            avatarOnClickListener = new AvatarClickListener(this);
        }
        return avatarOnClickListener;
    }

    private com.e.b.ax getOrCreateImagePicassoListener() {
        if (imagePicassoListener == null) {
            imagePicassoListener = new ImagePicassoListener(this);
        }
        return imagePicassoListener;
    }

    private View.OnClickListener getOrCreateImageOnClickListener() {
        if (imageOnClickListener == null) {
            imageOnClickListener = new ImageClickListener(this);
        }
        return imageOnClickListener;
    }

    private View.OnLongClickListener getOrCreateImageOnLongClickListener() {
        if (imageOnLongClickListener == null) {
            imageOnLongClickListener = new ImageLongClickListener(this);
        }
        return imageOnLongClickListener;
    }

    private ProfileListener getOrCreateProfilesListener() {
        if (profileListener == null) {
            profileListener = new ProfileListenerImpl(this);
        }
        return profileListener;
    }

    private ContactsListener getOrCreateContactsListener() {
        if (contactsListener == null) {
            contactsListener = new ContactsListenerImpl(this);
        }
        return contactsListener;
    }

    private ChatsListener getOrCreateChatsListener() {
        if (chatsListener == null) {
            chatsListener = new ChatsListenerImpl(this);
        }
        return chatsListener;
    }

    /**
     * One runnable instance is reused, so handler.removeCallbacks in unregisterListener matches
     * whatever openImage posted.
     */
    private Runnable getOrCreateImageUnlockActionRunnable() {
        if (imageUnlockRunnable == null) {
            imageUnlockRunnable = new ImageUnlockRunnable(this);
        }
        return imageUnlockRunnable;
    }
}
