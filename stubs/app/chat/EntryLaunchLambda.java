// Stand-in for the coroutine an effect launches for one tracked entry (the entry's work runs in the owner's scope; nothing is tracked here).
package app.chat;

public final class EntryLaunchLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RefreshSummaryContinuation owner;
    public final entries.TrackedEntry entry;

    public EntryLaunchLambda(RefreshSummaryContinuation owner, entries.TrackedEntry entry, Object completion) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
