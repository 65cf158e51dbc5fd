package images;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The background job the image-loader setup starts right after it builds the loader. It keeps the
 * freshly built loader and completes at once; the setup only needs it launched on the background
 * dispatcher, and nothing waits for its result.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PicassoJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The loader that was just built. */
    public final Object picasso;

    public PicassoJob(Object picasso, Continuation completion) {
        super(2, completion);
        this.picasso = picasso;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PicassoJob(this.picasso, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PicassoJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
