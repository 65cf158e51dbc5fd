/*
 * Continuation for GalleryViewModel.loadGalleryItems: invokeSuspend stores the resumed value in
 * result, sets the flag in label, and calls loadGalleryItems again, passing itself as the
 * continuation.
 */
package app.gallery;

import app.continuation.BaseContinuation;

public final class ResumeSuspendImpl extends BaseContinuation {
    public Object result;
    public int label;
    public final GalleryViewModel viewModel;

    public ResumeSuspendImpl(GalleryViewModel galleryviewmodel, BaseContinuation basecontinuation) {
        super(basecontinuation);
        viewModel = galleryviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sign bit marks the state machine as being resumed
        label = label | 0x80000000;
        return viewModel.loadGalleryItems(this);
    }
}
