package app.images;

import kotlin.Unit;

/** The image holder's start-up job: opens its disk cache off the main thread, so the first load finds it ready. */
public final class ConversationItem extends coroutines.SuspendLambda {
    public final ImageCacheHolder holder;

    public ConversationItem(ImageCacheHolder holder, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public continuations.Continuation2 createCopy(continuations.Continuation2 completion, Object value) {
        return new ConversationItem(holder, completion);
    }

    @Override
    public Object runSuspend(Object result) {
        holder.diskCache.openCache();
        return Unit.INSTANCE;
    }
}
