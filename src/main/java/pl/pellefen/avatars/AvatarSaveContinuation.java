/*
 * Stores the suspended state of AvatarUploader.uploadAvatar. On resume it records the result,
 * marks label as resumed, and calls uploadAvatar again with itself as the continuation.
 */
package pl.pellefen.avatars;

import a8.ContinuationImpl;

public final class AvatarSaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AvatarUploader source;

    public AvatarSaveContinuation(final AvatarUploader source, final ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        this.result = object;
        // The sign bit lets uploadAvatar see that this is a resume, so it continues from the
        // stored label.
        this.label |= Integer.MIN_VALUE;
        return this.source.uploadAvatar(null, 0, 0L, this);
    }
}
