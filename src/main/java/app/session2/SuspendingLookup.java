/*
 * Holds the suspended state of ChatSearcher.b. Fields L$0 to L$5 keep locals across suspension
 * points, and label records where to resume. resume stores the incoming value in result, sets the
 * sign bit of label and re-enters b with this object.
 */
package app.session2;

import G8.CoroutineDispatcherHolder;

import java.util.Iterator;
import java.util.Map;

public final class SuspendingLookup extends a8.BaseContinuation {
    public Map L$0;
    public Iterator L$1;
    public ConversationItem L$2;
    public CoroutineDispatcherHolder L$3;
    public Map L$4;
    public Object L$5;
    public Object result;
    public int label;
    public final ChatSearcher this$0;

    public SuspendingLookup(ChatSearcher chatSearcher, a8.BaseContinuation completion) {
        super(completion);
        this.this$0 = chatSearcher;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resume, while the lower bits still hold the resume
        // point.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.b(this);
    }
}
