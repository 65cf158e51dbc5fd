/*
 * Runs one of two suspend bodies against a MessageNotificationManager, chosen by kind. Kind 0
 * files an outgoing message under its contact: the contact's queue is moved to the front of the
 * manager's message queue, created if absent, and capped at seven messages. Kind 1 reacts to a
 * change of one ContactProperty by queuing a silent notification update on the manager's jobQueue
 * when messageQueue contains the contact. ContactChangeCallable starts kind 1 on the manager's
 * dispatcher.
 */
package notifications;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.android.gms.internal.measurement.X1_2;

import app.chat.DispatchLambda3;
import app.chat2.OutgoingMessage;
import app.concurrent.HttpException;
import app.queue.ItemQueue;
import T7.Unit;
import Y7.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ContactChangeCoroutine extends a8.i_2 implements j8.c_2 {
    /**
     * 0 selects the outgoing-message body and 1 the property-change body; it also fixes how
     * argument is cast.
     */
    public final int kind;
    public final MessageNotificationManager controller;
    public final NotificationContact contact;
    public final Object argument;

    public ContactChangeCoroutine(MessageNotificationManager messageNotificationManager, NotificationContact notificationContact, OutgoingMessage outgoingMessage, Continuation continuation2) {
        super(1, continuation2);
        this.kind = 0;
        this.controller = messageNotificationManager;
        this.contact = notificationContact;
        this.argument = outgoingMessage;
    }

    public ContactChangeCoroutine(NotificationContact notificationContact, ContactProperty contactProperty, MessageNotificationManager messageNotificationManager, Continuation continuation2) {
        super(1, continuation2);
        this.kind = 1;
        this.contact = notificationContact;
        this.argument = contactProperty;
        this.controller = messageNotificationManager;
    }

    /**
     * Each call builds a new instance with the same fields and the given continuation, then runs
     * its body at once with Unit, so one instance can be invoked repeatedly.
     */
    @Override
    public final Object e(Object obj) {
        int i = this.kind;
        Continuation continuation2 = (Continuation) obj;
        switch (i) {
            case 0:
                OutgoingMessage outgoingMessage = (OutgoingMessage) this.argument;
                ContactChangeCoroutine contactChangeCoroutine = new ContactChangeCoroutine(this.controller, this.contact, outgoingMessage, continuation2);
                Unit unit = Unit.INSTANCE;
                contactChangeCoroutine.o(unit);
                return unit;
            default:
                ContactProperty contactProperty = (ContactProperty) this.argument;
                ContactChangeCoroutine contactChangeCoroutine2 = new ContactChangeCoroutine(this.contact, contactProperty, this.controller, continuation2);
                Unit unit2 = Unit.INSTANCE;
                contactChangeCoroutine2.o(unit2);
                return unit2;
        }
    }

    @Override
    public final Object o(Object obj) {
        switch (this.kind) {
            case 0:
                OutgoingMessage outgoingMessage = (OutgoingMessage) this.argument;
                X1_2.A(obj);
                MessageNotificationManager messageNotificationManager = this.controller;
                ItemQueue queue = messageNotificationManager.messageQueue;
                // Computed before the message is filed, so it reflects whether the queue already
                // held the contact while the manager was inactive.
                messageNotificationManager.isMuted = !messageNotificationManager.isActive && queue.contains(this.contact);
                // Routes later property changes of this contact to the manager's onContactChanged,
                // which the callable runs as kind 1.
                this.contact.changeListener = new ContactChangeCallable(3, this.controller, MessageNotificationManager.class, "onContactChanged", "onContactChanged(Lpl/pellefen/commons/chats/notifications/NotificationContact;Lpl/pellefen/commons/chats/notifications/NotificationContact$Property;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0);
                // These calls throw NullPointerException early if the message or the queue is
                // null.
                outgoingMessage.getClass();
                queue.getClass();
                Iterator it = queue.contactQueues.iterator();
                ContactQueue contactQueue = null;
                // Take the contact's existing queue out of the list, if there is one
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ContactQueue contactQueue2 = (ContactQueue) it.next();
                    if (Intrinsics.areEqual(contactQueue2.contact, this.contact)) {
                        it.remove();
                        NotificationContact notificationContact = contactQueue2.contact;
                        // An equal but distinct contact object is replaced: its listener is
                        // detached and it is cleared, so only the new object stays wired, while
                        // the queued messages are kept.
                        if (notificationContact != this.contact) {
                            notificationContact.changeListener = null;
                            notificationContact.clear();
                        }
                        contactQueue2.contact = this.contact;
                        contactQueue = contactQueue2;
                        break;
                    }
                }
                if (contactQueue == null) {
                    contactQueue = new ContactQueue(this.contact);
                }
                // At most seven messages are kept. When the queue is full, the oldest at index 0
                // is dropped before adding, so 7 items plus one new message give 7 again.
                if (contactQueue.items.size() == 7 && contactQueue.items.size() != 0) {
                    ArrayList arrayList = contactQueue.items;
                    Object remove = arrayList.remove(0);
                    Intrinsics.checkNotNullExpressionValue(remove, "removeAt(...)");
                    OutgoingMessage outgoingMessage2 = (OutgoingMessage) remove;
                }
                contactQueue.items.add(outgoingMessage);
                // count rises with every message even when one was dropped, so it can exceed
                // items.size().
                contactQueue.count++;
                // Inserting at index 0 keeps the most recently messaged contact first.
                queue.contactQueues.add(0, contactQueue);
                return Unit.INSTANCE;
            default:
                X1_2.A(obj);
                // Ordinals 0, 1 and 2 are NAME, CONTENT_INTENT and AVATAR, so reordering
                // ContactProperty changes which branch runs.
                int ordinal = ((ContactProperty) this.argument).ordinal();
                NotificationContact notificationContact2 = this.contact;
                MessageNotificationManager messageNotificationManager2 = this.controller;
                // A name change refreshes whenever messageQueue contains the contact.
                if (ordinal == 0) {
                    if (messageNotificationManager2.messageQueue.contains(notificationContact2)) {
                        // Updates are queued as jobs rather than run here, so this body returns
                        // Unit without suspending.
                        messageNotificationManager2.jobQueue.enqueue(new DispatchLambda3(1, this.controller, MessageNotificationManager.class, "updateNotificationSilently", "updateNotificationSilently(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 5));
                    }
                } else if (ordinal == 1) {
                    // A content-intent change matters only when this contact's queue is the only
                    // one.
                    if (messageNotificationManager2.messageQueue.contactQueues.size() == 1 && messageNotificationManager2.messageQueue.contains(notificationContact2)) {
                        messageNotificationManager2.jobQueue.enqueue(new DispatchLambda3(1, this.controller, MessageNotificationManager.class, "updateNotificationSilently", "updateNotificationSilently(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 6));
                    }
                } else if (ordinal != 2) {
                    throw new HttpException();
                } else if ((NotificationActionNames.enabled || messageNotificationManager2.messageQueue.contactQueues.size() == 1) && messageNotificationManager2.messageQueue.contains(notificationContact2)) {
                    messageNotificationManager2.jobQueue.enqueue(new DispatchLambda3(1, this.controller, MessageNotificationManager.class, "updateNotificationSilently", "updateNotificationSilently(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 7));
                }
                return Unit.INSTANCE;
        }
    }
}
