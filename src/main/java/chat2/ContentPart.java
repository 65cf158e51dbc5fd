/*
 * Mutable message piece holding an attachment, its text within the body (empty by default) and a
 * position (default -1); Message2 reads these under the part's own lock.
 */
package chat2;

import compat.SafeEquals;
import db.Attachment;

public class ContentPart {
    public Attachment attachment;
    public String text = "";
    public long position = -1;

    @Override // java.lang.Object
    public final synchronized String toString() {
        return super.toString();
    }

    public final synchronized void setAttachment(Attachment attachment) {
        if (!SafeEquals.areEqual(this.attachment, attachment)) {
            this.attachment = attachment;
        }
    }
}
