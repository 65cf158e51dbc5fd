/*
 * Resumption record for ContactNameResolver.resolveNames, keeping its result, label, Resources and
 * an item list between steps.
 */
package app.contacts;

import android.content.res.Resources;

import java.util.ArrayList;

public final class LoadContactsContinuation extends a8.c_2 {
    public final ContactNameResolver owner;
    public Object result;
    public int label;
    public Resources resources;
    public ArrayList items;

    public LoadContactsContinuation(final ContactNameResolver resolver, final a8.c_2 completion) {
        super(completion);
        this.owner = resolver;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Sets label's sign bit, then re-enters resolveNames with itself and four null arguments.
        this.label |= Integer.MIN_VALUE;
        return owner.resolveNames(null, null, null, null, this);
    }
}
