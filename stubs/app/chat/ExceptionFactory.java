// Stands in for shrunk Kotlin string-building and exception helpers and a Play services binder reader, merged under one name.
package app.chat;

import android.os.IBinder;
import android.os.Parcel;

import java.util.Iterator;

import handles.RemoteHandle;

public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concatFour(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    /** prefix + first + middle + second. */
    public static String build(int first, String prefix, int second, String middle) {
        return prefix + first + middle + second;
    }

    public static String finish(StringBuilder sb, Object last, char end) {
        sb.append(last);
        sb.append(end);
        return sb.toString();
    }

    public static String finishWith(StringBuilder sb, boolean last, char end) {
        sb.append(last);
        sb.append(end);
        return sb.toString();
    }

    public static IllegalStateException unexpectedElement(Iterator<?> iterator) {
        return new IllegalStateException("Unexpected element " + iterator.next());
    }

    /** Reads the binder a remote call answered with; null when it answered none. */
    public static RemoteHandle asInterface(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new RemoteHandle();
    }
}
