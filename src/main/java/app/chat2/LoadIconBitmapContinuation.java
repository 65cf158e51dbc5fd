/*
 * Resume holder for ImageHelper.loadIconBitmap: o saves the incoming value, sets the top bit of
 * state, and re-enters the loader passing null and 0 plus this object.
 */
package app.chat2;

import app.cache.ImageHelper;

public final class LoadIconBitmapContinuation extends a8.c_2 {
    public Object result;
    public int state;
    public final ImageHelper manager;

    public LoadIconBitmapContinuation(ImageHelper manager, a8.c_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return ImageHelper.loadIconBitmap(this.manager, null, 0, this);
    }
}
