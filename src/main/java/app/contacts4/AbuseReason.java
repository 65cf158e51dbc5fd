/*
 * An immutable report reason made of a numeric code, its text and two flags. The constructor
 * rejects a null text through a Kotlin null check.
 */
package app.contacts4;

import kotlin.jvm.internal.Intrinsics;

public final class AbuseReason {
    public final int code;
    public final boolean isDefault;
    public final boolean isPrivate;
    public final String text;

    public AbuseReason(int code, String text, boolean isPrivate, boolean isDefault) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.code = code;
        this.isPrivate = isPrivate;
        this.text = text;
        this.isDefault = isDefault;
    }
}
