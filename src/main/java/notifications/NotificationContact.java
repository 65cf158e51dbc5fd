/*
 * Abstract base for a contact shown in message notifications. Each instance owns a coroutine scope
 * in which change notifications run, and a changeListener that the manager installs and clears.
 */
package notifications;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.internal.measurement.t1_2;

import app.concurrent.HttpException;
import app.concurrent.MainThreads;
import y8.H_2;

public abstract class NotificationContact {
    public final D8.d_2 scope;
    /**
     * Set when a message for this contact is filed, and nulled when the contact is replaced or its
     * queue is reset.
     */
    public ContactChangeCallable changeListener;

    public NotificationContact() {
        this.scope = y8.w_2.b(t1_2.r(y8.w_2.d(), H_2.a));
    }

    public abstract void attachClearIntent(Intent intent);
    public abstract void attachIntent(Intent intent);
    public abstract void attachReplyIntent(Intent intent);
    public abstract void clear();

    public abstract Object fetchAvatar(kotlin.coroutines.Continuation<? super android.graphics.Bitmap> continuation);

    public abstract Object fetchIcon(kotlin.coroutines.Continuation<? super java.util.List<androidx.core.app.Person>> continuation);

    public abstract PendingIntent getContentIntent();
    public abstract Intent getIntent();
    public abstract String getName();
    public abstract String getText();

    /**
     * Abstract, so every subclass must supply one; ContactQueue hashes by it.
     */
    @Override
    public abstract int hashCode();

    public abstract boolean isGroup();

    public final void notifyChanged() {
        // On any other thread this fails with HttpException before anything is launched.
        if (!MainThreads.isMainThread()) {
            throw new HttpException("It must be called from the main thread");
        }
        y8.w_2.x(this.scope, null, null, new ParticipantAdapter(this, null), 3);
    }
}
