/*
 * Wraps a Function1 as a ValueObserver and passes each changed value to it. Equality and hash code
 * follow the wrapped function, so two adapters around the same function count as the same
 * observer.
 */
package contactlist;

import core.Function;

import functions.Function1;

import intrinsics.FunctionAdapter;

import lifecycle.ValueObserver;

public final class FunctionObserverAdapter implements ValueObserver, FunctionAdapter {
    public final Function1 function;

    public FunctionObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    public final boolean equals(Object obj) {
        // Any object that is both a ValueObserver and a FunctionAdapter is compared by its
        // delegate, not only instances of this class.
        if ((obj instanceof ValueObserver) && (obj instanceof FunctionAdapter)) {
            return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
