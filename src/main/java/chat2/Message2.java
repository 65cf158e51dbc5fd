/*
 * Abstract chat message holding a fixed type, body, optional sender and owning chat, plus volatile
 * metadata such as timestamps, state, event info and a list of content parts. Setters write under
 * the instance lock, change a field only on a real difference and then call the onStateChanged
 * hook, which is empty here. Content parts mark spans of the body; getItems lazily turns the
 * message into a cached list of ChatMessage view items via createViewModels, and addPart clears
 * that cache so the next request rebuilds it.
 */
package chat2;

import android.text.TextUtils;
import app.chat5.AttachmentInfo;
import app.chat5.Conversation;
import app.chat5.ConversationEventType;
import app.chat5.Member;
import app.chat5.MessageKind;
import app.crash.CrashReporter;
import app.notifications.Notification2;
import app.util.AppUtils;
import db.Attachment;
import events.ChatEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class Message2 {
    public volatile int priority;
    public volatile long timestamp;
    public volatile long updatedAt;
    public volatile long deliveredAt;
    public volatile long sequence;
    public volatile AttachmentInfo contactRef;
    public volatile Notification2 linkPreview;
    public volatile ChatEvent event;
    public final MessageType type;
    public final String body;
    public final Member sender;
    public final Conversation chat;
    /**
     * Starts as NoneState.instance, so setState can call equals on it without a null check.
     */
    public volatile RefreshSummaryContinuation state;
    public volatile boolean hidden;
    public volatile boolean pinned;
    /**
     * Copy-on-write: iterating in createViewModels sees a snapshot even while parts are being
     * added.
     */
    public final CopyOnWriteArrayList attachments;
    /**
     * Cached result of createViewModels; null means it was never built or was invalidated by
     * addPart.
     */
    public List cachedItems;

    public abstract long getTimestamp();

    public abstract boolean isDeletable();

    public final boolean isEvent() {
        return this.type == MessageType.INTERNAL_EVENT;
    }

    public abstract boolean isSent();

    public abstract ContentPart getPrimaryPart();

    public final synchronized void setEventInfo(ChatEvent eventInfo) {
        if (!Intrinsics.areEqual(this.event, eventInfo)) {
            this.event = eventInfo;
            onStateChanged();
        }
    }

    public final synchronized boolean hasNoSender() {
        // Event messages count as neither with nor without a sender: both checks return false for
        // them.
        return !isEvent() && this.sender == null;
    }

    public final synchronized boolean hasSender() {
        return !isEvent() && this.sender != null;
    }

    public final synchronized void addPart(ContentPart contentPart) {

        // Accepts a part only when it has non-empty text and an attachment; any other part is
        // dropped silently.
        boolean noneEmpty = false;

        synchronized (contentPart) {
            if (!TextUtils.isEmpty(contentPart.text) && contentPart.attachment != null) {
                noneEmpty = true;
            }
        }

        if (!noneEmpty) {
            return;
        }

        if (this.attachments.add(contentPart)) {

            synchronized (this) {
                this.cachedItems = null;
            }

            // After the cache is cleared, the hook runs and the chat receives this message through
            // setPolicy.
            onStateChanged();
            this.chat.setPolicy(this);
        }
    }

    public final synchronized List getItems(boolean create) {
        List values = this.cachedItems;
        // Builds view items on first request only when create is true; with create false, an
        // unbuilt cache returns null. Callers get a read-only view.
        if (values == null && create) {
            values = createViewModels();
            this.cachedItems = values;
        }
        return values != null ? Collections.unmodifiableList(values) : null;
    }

    public void onStateChanged() {
    }

    public final synchronized void setHidden() {
        if (!this.hidden) {
            this.hidden = true;
            onStateChanged();
        }
    }

    public final synchronized void setUpdatedAt(long updateTime) {
        if (this.updatedAt != updateTime) {
            this.updatedAt = updateTime;
            onStateChanged();
        }
    }

    public final synchronized void setState(RefreshSummaryContinuation state) {
        if (!this.state.equals(state)) {
            this.state = state;
            onStateChanged();
        }
    }

    public final synchronized void setDeliveredAt(long time) {
        if (this.deliveredAt != time) {
            this.deliveredAt = time;
            onStateChanged();
        }
    }

    public abstract void updateTimes(long sendTime, long updatedTime, long deliveredTime);

    public final synchronized String toString() {
        return super.toString();
    }

    public final synchronized List createViewModels() {

        ArrayList arrayList;

        // Every type except TEXT maps to exactly one view item; INTERNAL_EVENT requires event info
        // to be set, otherwise checkNotNull throws.
        switch (this.type) {
            case TEXT:
                break;

            case NOTIFICATION:
                return AppUtils.singletonListOf(new NotificationMessage(this.linkPreview, this));

            case IMAGE:
                return AppUtils.singletonListOf(new ImageMessage(this.contactRef, this));

            case INTERNAL_EVENT:
                ChatEvent info = this.event;
                Intrinsics.checkNotNull(info);
                Intrinsics.checkNotNullParameter((ConversationEventType) info.eventType, "eventType");
                InternalEventMessage tmp = new InternalEventMessage(MessageKind.INTERNAL, this);
                tmp.cachedText = this.body;
                return AppUtils.singletonListOf(tmp);

            case SMS:
                return AppUtils.singletonListOf(new SmsMessage(this.body, this));

            default:
                break;
        }

        // A TEXT message without parts becomes one TextMessage of the whole body.
        if (this.attachments.isEmpty()) {
            return AppUtils.singletonListOf(new TextMessage(this.body, this));
        }

        // Split the body into text pieces around each part's content
        arrayList = new ArrayList();

        int currentOffset = 0;

        CopyOnWriteArrayList parts = this.attachments;

        Intrinsics.checkNotNull(parts);

        Iterator iterator = parts.iterator();

        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

        // Walks the parts in order, looking for each one's text in the body from the end of the
        // previous match.
        while (iterator.hasNext()) {

            ContentPart part = (ContentPart) iterator.next();

            String text = this.body;

            String content = null;

            synchronized (part) {
                content = part.text;
            }

            Intrinsics.checkNotNullExpressionValue(content, "getContent(...)");

            // Example: body "see pic.jpg now" with part "pic.jpg" matches at 4, emitting
            // TextMessage("see") and a PeekMessage and moving the offset to 11; the tail then
            // gives TextMessage("now").
            int index = StringsKt.indexOf((CharSequence) text, content, currentOffset, false);

            // A part whose text is not found after the offset is reported to the crash reporter
            // and skipped, leaving the offset unchanged.
            if (index == -1) {
                CrashReporter.report(new Exception("createViewModel() index = -1 (Alex, check this)"));
                continue;
            }

            String part2 = null;
            synchronized (part) {
                part2 = part.text;
            }

            int currentLength = index + part2.length();
            // Text between matches is trimmed, and blank gaps produce no item.
            String textPart = this.body.substring(currentOffset, index).trim();

            if (textPart.length() > 0) {
                arrayList.add(new TextMessage(textPart, this));
            }

            Attachment attachment;

            synchronized (part) {
                attachment = part.attachment;
            }

            arrayList.add(new PeekMessage(attachment, this));

            currentOffset = currentLength;
        }

        if (currentOffset < this.body.length()) {

            String textPart = this.body.substring(currentOffset).trim();

            if (textPart.length() > 0) {
                arrayList.add(new TextMessage(textPart, this));
            }
        }

        // If no items were produced, falls back to one TextMessage of the whole body.
        return arrayList.isEmpty()
                ? AppUtils.singletonListOf(new TextMessage(this.body, this)) : arrayList;
    }

    public Message2(MessageType type, long timestamp, String body, Member sender, Conversation chat) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(chat, "chat");
        this.type = type;
        this.body = body;
        this.sender = sender;
        this.chat = chat;

        this.timestamp = timestamp;

        this.state = NoneState.instance;

        this.attachments = new CopyOnWriteArrayList();

        // Negative timestamps are rejected after the fields are assigned; 0 is allowed.
        if (timestamp < 0) {
            throw new IllegalArgumentException("timestamp must be 0 or greater");
        }
    }
}
