/*
 * Resume holder for ImageHelper.fetchBitmap: o saves the incoming value in result, sets the top
 * bit of state, and re-enters fetchBitmap with this object, which carries both.
 */
package app.chat2;

import app.cache.ImageHelper;

public final class FetchBitmapContinuation extends a8.c_2 {
    public Object result;
    public int state;
    public final ImageHelper manager;

    public FetchBitmapContinuation(ImageHelper manager, Y7.d_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.manager.fetchBitmap(this);
    }
}
