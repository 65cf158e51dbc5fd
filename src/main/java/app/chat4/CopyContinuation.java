/*
 * Keeps the state of a suspended ShareHelper.copy call: o saves the resumed value in result, sets
 * the top bit of label and calls copy again with itself as continuation.
 */
package app.chat4;

import android.content.Context;

public final class CopyContinuation extends a8.c_2 {
    public int label;
    public final ShareHelper owner;
    public Object result;
    public Context context;
    public String ggNumber;

    public CopyContinuation(ShareHelper shareHelper, a8.c_2 continuation) {
        super(continuation);
        owner = shareHelper;
    }

    @Override
    public final Object o(Object _result) {
        result = _result;
        label |= Integer.MIN_VALUE;
        return owner.copy(null, null, null, null, this);
    }
}
