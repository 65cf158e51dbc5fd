/*
 * Immutable value for one chat bubble: whether it was received, its text, an attachment and a file
 * transfer progress, where any of the last three may be null. Equality, hash and string form cover
 * all four fields, so two bubbles with the same content compare equal.
 */
package bubble;

import app.samples.compose.FileTransferProgress;

import db.Attachment;

import kotlin.jvm.internal.Intrinsics;

public final class BubbleMessage {

    public final boolean isReceived;

    public final String text;

    public final Attachment peek;

    public final FileTransferProgress progress;

    public BubbleMessage(boolean isReceived, String str, Attachment peek, FileTransferProgress progress) {
        this.isReceived = isReceived;
        this.text = str;
        this.peek = peek;
        this.progress = progress;
    }

    /**
     * A progress change makes a copy instead of mutating, so holders of the old instance keep the
     * old progress.
     */
    public static BubbleMessage withProgress(BubbleMessage bubbleMessage, FileTransferProgress progress) {
        return new BubbleMessage(bubbleMessage.isReceived, bubbleMessage.text, bubbleMessage.peek, progress);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BubbleMessage)) {
            return false;
        }
        BubbleMessage that = (BubbleMessage) other;
        return this.isReceived == that.isReceived && Intrinsics.areEqual(this.text, that.text) && Intrinsics.areEqual(this.peek, that.peek) && Intrinsics.areEqual(this.progress, that.progress);
    }

    @Override
    public final int hashCode() {
        // Null fields add 0. Example: a received bubble with all three fields null gives 1231 × 31
        // = 38161, then 38161 × 31 = 1182991, then × 31 = 36672721.
        int result = Boolean.hashCode(this.isReceived) * 31;
        String str = this.text;
        int text = (result + (str == null ? 0 : str.hashCode())) * 31;
        Attachment peek = this.peek;
        int peek2 = (text + (peek == null ? 0 : peek.hashCode())) * 31;
        FileTransferProgress progress = this.progress;
        return peek2 + (progress != null ? progress.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BubbleMessage(isReceived=" + this.isReceived + ", text=" + this.text + ", peek=" + this.peek + ", progress=" + this.progress + ")";
    }
}
