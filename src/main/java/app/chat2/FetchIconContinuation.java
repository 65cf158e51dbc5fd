/*
 * Resume holder for ContactNotifier.fetchIcon: o saves the incoming value in result, sets the top
 * bit of state, and re-enters fetchIcon with this object.
 */
package app.chat2;

public final class FetchIconContinuation extends a8.c_2 {
    public Object result;
    public int state;
    public final ContactNotifier manager;

    public FetchIconContinuation(ContactNotifier manager, a8.c_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.manager.fetchIcon(this);
    }
}
