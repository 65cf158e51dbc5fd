/*
 * Suspend function object that answers whether an ImToken carries a non-empty value. invoke builds
 * a fresh instance bound to the token through create, then runs invokeSuspend on it, which returns
 * a Boolean without suspending.
 */
package im.token;

import lang.Unit;

import coroutinesjvm.SuspendLambda;

import app.functions.Function2;

import com.google.android.gms.internal.measurement.ThrowOnFailure;

import coroutines.Continuation;

public final class ImTokenSuspendLambda extends SuspendLambda implements Function2 {
    public Object input;

    public ImTokenSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImToken imToken = (ImToken) obj;
        return ((ImTokenSuspendLambda) create((Continuation) obj2, imToken)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        ImTokenSuspendLambda lambda = new ImTokenSuspendLambda(2, completion);
        // The token is stored in input because invokeSuspend receives only the resume result, not
        // the original argument.
        lambda.input = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ImToken imToken = (ImToken) this.input;
        ThrowOnFailure.throwOnFailure(obj);
        return Boolean.valueOf(imToken.hasValue());
    }
}
