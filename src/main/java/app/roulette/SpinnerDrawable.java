/*
 * Draws two bitmaps around a common centre and turns them, with a TimeAnimator frame callback
 * driving the angle. start creates the animator and spins at baseSpeed. Each frame then advances
 * rotation either at a constant angular velocity or, while spinningUp or spinningDown is set,
 * along a constant-acceleration curve lasting duration milliseconds. A spin-down that reaches its
 * end calls finishAnimation, which tears down the animator and posts the listener's
 * onSpinFinished. The drawable also listens to separate Animator runs, such as the StartFragment
 * pulse, and stops the first bitmap's counter-rotation while one is running.
 */
package app.roulette;

import android.animation.Animator;
import android.animation.TimeAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import app.concurrent.MainThreads;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerDrawable extends Drawable implements Animatable, TimeAnimator.TimeListener, Animator.AnimatorListener {
    public static final int NONE;
    public final int arcCount;
    public TimeAnimator animator;
    public boolean clockwise;
    public final int color;
    public final float baseSpeed;
    /**
     * Degrees per millisecond, since onTimeUpdate multiplies it by the frame delta in
     * milliseconds.
     */
    public float angularVelocity;
    /**
     * Angle in degrees; each update in this class and in AnimatedProperty applies % 360, keeping
     * it between -360 and 360.
     */
    public float rotation;
    public final Bitmap firstBitmap;
    public final Bitmap secondBitmap;
    public final Paint paint;
    public final Matrix matrix;
    public final int translateX;
    public final int translateY;
    public final int pivotX;
    public final int pivotY;
    public final int intrinsicWidth;
    public final int intrinsicHeight;
    /**
     * While either ramp flag is set, onTimeUpdate follows the acceleration curve instead of
     * constant speed; resetState clears both flags and the other ramp fields.
     */
    public boolean spinningUp;
    public boolean spinningDown;
    public int duration;
    public float startRotation;
    public float startVelocity;
    public int elapsedTime;
    public float acceleration;
    public i7.SpinnerListener listener;

    static {
        NONE = 0;
    }

    public SpinnerDrawable(Resources resources, float spinSpeed, int arcCount, int color) {
        this.baseSpeed = spinSpeed;
        this.arcCount = arcCount;
        this.color = color;
        this.matrix = new Matrix();
        this.clockwise = true;
        // Speed, arc count and colour must all be strictly positive, or construction throws
        // IllegalArgumentException.
        if (!(spinSpeed > 0.0f)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(arcCount > 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(color > 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int size = resources.getDimensionPixelSize(2131166057);
        Bitmap loaded = null;
        Bitmap firstBitmap = null;
        try {
            loaded = BitmapFactory.decodeResource(resources, 2131231175);
            if (loaded == null) {
                throw new IllegalStateException("Required value was null.");
            }
            // The decoded original is recycled only if scaling produced a different object,
            // because createScaledBitmap can return its input unchanged.
            firstBitmap = Bitmap.createScaledBitmap(loaded, size, size, true);
            Intrinsics.checkNotNullExpressionValue(firstBitmap, "createScaledBitmap(...)");
            if (!firstBitmap.equals(loaded)) {
                loaded.recycle();
            }
        } catch (OutOfMemoryError e) {
            // Out of memory: fall back to an empty 1x1 bitmap
            if (loaded != null) {
                loaded.recycle();
            }
            firstBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            Intrinsics.checkNotNull(firstBitmap);
        }
        this.firstBitmap = firstBitmap;
        loaded = null;
        Bitmap secondBitmap = null;
        try {
            // The second image goes through the same decode, scale and fallback steps, and each
            // image falls back on its own, so one can be 1x1 while the other is full size.
            loaded = BitmapFactory.decodeResource(resources, 2131231184);
            if (loaded == null) {
                throw new IllegalStateException("Required value was null.");
            }
            secondBitmap = Bitmap.createScaledBitmap(loaded, size, size, true);
            Intrinsics.checkNotNullExpressionValue(secondBitmap, "createScaledBitmap(...)");
            if (!secondBitmap.equals(loaded)) {
                loaded.recycle();
            }
        } catch (OutOfMemoryError e) {
            if (loaded != null) {
                loaded.recycle();
            }
            secondBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            Intrinsics.checkNotNull(secondBitmap);
        }
        this.secondBitmap = secondBitmap;
        int padding = resources.getDimensionPixelSize(2131166058);
        int contentWidth = Math.max(this.firstBitmap.getWidth(), this.secondBitmap.getWidth());
        int contentHeight = Math.max(this.firstBitmap.getHeight(), this.secondBitmap.getHeight());
        // Sizes the drawable to the larger image plus padding on each side and centres the
        // content: content 100 with padding 8 gives intrinsic size 116, translate 8 and pivot 58.
        this.intrinsicWidth = contentWidth + (2 * padding);
        this.intrinsicHeight = contentHeight + (2 * padding);
        this.translateX = (this.intrinsicWidth / 2) - (contentWidth / 2);
        this.translateY = (this.intrinsicHeight / 2) - (contentHeight / 2);
        this.pivotX = this.intrinsicWidth / 2;
        this.pivotY = this.intrinsicHeight / 2;
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        this.paint = paint;
    }

    public final void finishAnimation() {
        if (this.animator == null) {
            // An animator must exist before this runs; stop calls in only while running.
            throw new IllegalStateException("Required value was null.");
        }
        this.animator.cancel();
        this.animator = null;
        resetState();
        this.angularVelocity = 0.0f;
        this.rotation = 0.0f;
        invalidateSelf();
        if (this.listener != null) {
            // The listener is posted rather than called directly, so it runs later from the
            // MainThreads.MAIN_HANDLER queue, after this teardown has finished.
            MainThreads.MAIN_HANDLER.post(this.listener::onSpinFinished);
        }
    }

    public final void resetState() {
        this.spinningUp = false;
        this.spinningDown = false;
        this.duration = 0;
        this.startRotation = 0.0f;
        this.startVelocity = 0.0f;
        this.elapsedTime = 0;
        this.acceleration = 0.0f;
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float rotationSnapshot = this.rotation;
        this.matrix.reset();
        this.matrix.postTranslate(this.translateX, this.translateY);
        // When clockwise is false the first bitmap is drawn unrotated; otherwise it turns the
        // opposite way to the second, at 360 minus the angle.
        if (this.clockwise) {
            this.matrix.postRotate(360.0f - rotationSnapshot, this.pivotX, this.pivotY);
        }
        canvas.drawBitmap(this.firstBitmap, this.matrix, this.paint);
        this.matrix.reset();
        this.matrix.postTranslate(this.translateX, this.translateY);
        this.matrix.postRotate(rotationSnapshot, this.pivotX, this.pivotY);
        canvas.drawBitmap(this.secondBitmap, this.matrix, this.paint);
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.intrinsicHeight;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.intrinsicWidth;
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final boolean isRunning() {
        return this.animator != null && this.animator.isRunning();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");
        this.clockwise = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");
        this.clockwise = true;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animator");
        // When an external Animator starts, draw stops counter-rotating the first bitmap; end or
        // cancel restores it.
        this.clockwise = false;
    }

    @Override
    public final void onTimeUpdate(TimeAnimator timeAnimator, long totalTime, long deltaTime) {
        Intrinsics.checkNotNullParameter(timeAnimator, "animator");
        if (this.spinningUp || this.spinningDown) {
            // Elapsed time is clamped to duration, so the last frame lands exactly on the ramp's
            // end and the equality check below fires.
            this.elapsedTime += (int) deltaTime;
            if (this.elapsedTime > this.duration) {
                this.elapsedTime = this.duration;
            }
            this.angularVelocity = this.acceleration * this.elapsedTime;
            // Position follows a*t*t/2 + v0*t + r0: a of 0.001, t of 100, v0 of 0 and r0 of 0 give
            // 5 degrees, with velocity 0.1 deg/ms.
            this.rotation = (((this.acceleration * this.elapsedTime) * this.elapsedTime) / 2.0f + (this.startVelocity * this.elapsedTime + this.startRotation)) % 360.0f;
            invalidateSelf();
            if (this.elapsedTime == this.duration) {
                // A finished spin-up hands over to steady spinning at baseSpeed; a finished
                // spin-down stops everything.
                if (this.spinningUp) {
                    resetState();
                    this.angularVelocity = this.baseSpeed;
                    return;
                } else {
                    if (!this.spinningDown) {
                        throw new IllegalStateException("Not spinnig up or down?!");
                    }
                    finishAnimation();
                    return;
                }
            }
            return;
        }
        // Steady spin: at 0.36 deg/ms, a 16 ms frame adds 5.76 degrees.
        this.rotation = (this.rotation + (this.angularVelocity * deltaTime)) % 360.0f;
        invalidateSelf();
    }

    @Override
    public final void setAlpha(int value) {
        this.paint.setAlpha(value);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public final void start() {
        // Calling start while running does nothing; otherwise each call creates a fresh
        // TimeAnimator with this drawable as its frame listener.
        if (isRunning()) {
            return;
        }
        this.clockwise = true;
        this.angularVelocity = this.baseSpeed;
        TimeAnimator animator = new TimeAnimator();
        animator.setTimeListener(this);
        animator.start();
        this.animator = animator;
    }

    @Override
    public final void stop() {
        // The isRunning guard keeps finishAnimation's null check from throwing.
        if (!isRunning()) {
            return;
        }
        finishAnimation();
    }
}
