/*
 * Holds addImageMessage's progress across suspensions: the builder, style, icon, bitmap, contact,
 * message and iteration position it needs when it resumes.
 */
package notifications;

import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;
import app.chat2.OutgoingMessage;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImageContinuation extends a8.c_2 {
    public final MessageNotificationManager owner;
    public int label;
    public Object result;
    public boolean flag;
    public H1.o_2 builder;
    public ContactQueue queue;
    public String name;
    public n5.e_2 primaryClient;
    public Bitmap bitmap;
    public H1.u_2 style;
    public IconCompat icon;
    public List items;
    public Map extras;
    public Iterator iterator;
    public NotificationContact contact;
    public OutgoingMessage message;
    public String path;
    public n5.e_2 secondaryClient;

    public ImageContinuation(MessageNotificationManager messageNotificationManager, a8.c_2 baseContinuation) {
        super(baseContinuation);
        this.owner = messageNotificationManager;
    }

    /**
     * Stores the resumed value, sets label's top bit to mark a resumption, and calls
     * addImageMessage again with this object, whose fields stand in for its arguments.
     */
    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.addImageMessage(null, null, null, false, this);
    }
}
