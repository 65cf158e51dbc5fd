/*
 * A suspend lambda that deletes the temporary avatar file, tmp/avatar, inside the cache directory
 * of the owner's host activity. invoke builds a fresh instance through m and runs its body
 * directly with Unit.
 */
package pl.pellefen.avatars;

import app.ui2.BaseThemedActivity;

import cache.TextCache;

import T7.Unit;

import Y7.Continuation;

import a8.SuspendLambda;

import com.google.android.gms.internal.measurement.X1_2;

import app.functions.Function2;

import java.io.File;

import y8.CoroutineScope;

public final class ClearAvatarCacheContinuation extends SuspendLambda implements Function2 {
    public final TextCache owner;

    public ClearAvatarCacheContinuation(final TextCache owner, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope p1 = (CoroutineScope) object;
        // m copies only the owner into a new instance tied to the given completion; the value
        // argument is ignored.
        final ClearAvatarCacheContinuation coroutine10 = (ClearAvatarCacheContinuation) m((Continuation) object2, p1);
        final Unit unit = Unit.INSTANCE;
        coroutine10.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation m(final Continuation completion, final Object value) {
        return new ClearAvatarCacheContinuation(owner, completion);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        X1_2.A(object);
        final BaseThemedActivity c = (BaseThemedActivity) owner.host;
        final File dir = new File(c.getCacheDir(), "tmp");
        // The delete result is ignored, so a missing file or missing tmp directory simply leaves
        // nothing to remove.
        new File(dir, "avatar").delete();
        return Unit.INSTANCE;
    }
}
