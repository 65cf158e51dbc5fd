/*
 * Runs the frame animations of the AnimatedSpan drawables found in a TextView's text. They play
 * only while the view itself is VISIBLE, is not scrolling and has not lost window focus or been
 * detached. Starting happens in two steps: scheduleAnimation only sets pendingStart and posts an
 * invalidate, and the next onDraw binds each drawable's callback to this view and starts it.
 * stopAnimations reverses this by stopping the drawables and unbinding them. invalidateDrawable
 * and verifyDrawable recognise the span drawables, so each new frame redraws this view.
 */
package pl.pellefen.commons.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import pl.pellefen.commons.text.style.AnimatedSpan;

/**
 * {@link TextView} subclass updating animation in Drawables associated with
 * AnimatedSpan. This class supports visibility of view, so if is not visible
 * animation is suspended and will be started if view is visible again
 * 
 * It is also possible to pause/resume animation manually using
 * {@link #setScrolling(boolean)} from {@link ScrollListener} interface. This
 * way of suspending animation has higher priority then visibility
 * 
 */
public class AnimatedTextView extends TextView implements AnimationControl,
		ScrollListener {

	/**
	 * A single shared zero-length array keeps spans non-null, so the loops over it simply run zero
	 * times when there are no spans.
	 */
	private static final AnimatedSpan[] EMPTY_SPANS = new AnimatedSpan[0];

	/**
	 * The AnimatedSpans taken from the last Spanned text passed to setText.
	 */
	private AnimatedSpan[] spans = EMPTY_SPANS;

	/**
	 * True from the onDraw that starts the drawables until stopAnimations runs.
	 */
	private boolean animating;
	/**
	 * Set when a start has been requested but is waiting for the next draw pass.
	 */
	private boolean pendingStart;
	/**
	 * While true, nothing is started, and both scheduleAnimation and onDraw refuse to start.
	 */
	private boolean scrolling;

	public AnimatedTextView(Context context) {
		super(context);
	}

	public AnimatedTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AnimatedTextView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	private void scheduleAnimation() {
		// Does nothing if the drawables are already running or there are no spans. postInvalidate
		// can be called from any thread, and the actual start is left to onDraw.
		if (!this.animating && this.spans.length > 0 && this.isVisibleNow()
				&& !this.scrolling) {
			this.pendingStart = true;
			this.postInvalidate();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void stopAnimations() {
		// Clearing this first also cancels a start that was scheduled but has not been drawn yet.
		this.pendingStart = false;

		if (this.animating) {
			final AnimatedSpan[] currentSpans = this.spans;
			final int N = currentSpans.length;

			for (int i = 0; i < N; i++) {
				AnimatedSpan span = currentSpans[i];
				AnimationDrawable d = span.getAnimationDrawable();
				d.stop();
				// Without unbinding, a stopped drawable would still hold this view as its
				// callback.
				d.setCallback(null);
			}

			this.animating = false;
			this.postInvalidate();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void setScrolling(boolean scrolling) {
		// Repeated calls with the same value are ignored. Passing true stops the drawables at
		// once, and passing false only reschedules if the other conditions allow it.
		if (this.scrolling != scrolling) {
			this.scrolling = scrolling;
			if (scrolling) {
				this.stopAnimations();
			} else {
				this.scheduleAnimation();
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@TargetApi(Build.VERSION_CODES.FROYO)
	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		// An ancestor's visibility change also arrives here, but it is ignored, because
		// isVisibleNow checks only this view's own visibility.
		if (this == changedView) {
			if (this.isVisibleNow()) {
				this.scheduleAnimation();
			} else {
				this.stopAnimations();
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void invalidateDrawable(Drawable drawable) {
		// A frame change in any span drawable invalidates the whole view; any other drawable gets
		// TextView's default handling.
		if (this.ownsDrawable(drawable)) {
			this.invalidate();
		} else {
			super.invalidateDrawable(drawable);
		}
	}

	private boolean ownsDrawable(Drawable drawable) {
		boolean result = false;

		final AnimatedSpan[] currentSpans = this.spans;
		final int N = currentSpans.length;

		for (int i = 0; i < N; i++) {
			AnimatedSpan span = currentSpans[i];
			if (span.getAnimationDrawable() == drawable) {
				result = true;
				break;
			}
		}

		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setText(CharSequence text, BufferType type) {
		super.setText(text, type);

		// When setText is reached from the superclass constructor, the field initializers have not
		// run yet, so spans can still be null, and stopAnimations needs it non-null.
		if (this.spans == null) {
			this.spans = EMPTY_SPANS;
		}

		// The old drawables must be stopped and unbound before the array that refers to them is
		// replaced.
		this.stopAnimations();

		this.spans = AnimatedTextView.EMPTY_SPANS;

		if (text instanceof Spanned) {
			// Collects the spans over the whole text. For example, text carrying two AnimatedSpans
			// gives an array of two, and a plain String leaves the empty array with nothing
			// scheduled.
			this.spans = ((Spanned) text).getSpans(0, text.length(),
					AnimatedSpan.class);
			if (this.spans == null) {
				this.spans = EMPTY_SPANS;
			}

			this.scheduleAnimation();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Scrolling is checked again because it may have begun after the start was scheduled.
		if (this.pendingStart && !this.scrolling) {
			this.pendingStart = false;

			final AnimatedSpan[] currentSpans = this.spans;
			final int N = currentSpans.length;

			for (int i = 0; i < N; i++) {
				AnimatedSpan span = currentSpans[i];
				AnimationDrawable d = span.getAnimationDrawable();
				// bind callback, it will use invalidateDrawable
				d.setCallback(this);
				d.start();
			}

			// From here on, scheduleAnimation will not start the drawables again until
			// stopAnimations resets this flag.
			this.animating = true;
		}
	}

	private boolean isVisibleNow() {
		return this.getVisibility() == View.VISIBLE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean verifyDrawable(Drawable drawable) {
		// Reporting the span drawables as owned lets View accept their invalidation and scheduling
		// calls.
		return ownsDrawable(drawable) || super.verifyDrawable(drawable);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View#onAttachedToWindow()
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		this.scheduleAnimation();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View#onDetachedFromWindow()
	 */
	@Override
	protected void onDetachedFromWindow() {
		// The drawables are stopped and unbound before the superclass finishes detaching.
		this.stopAnimations();
		super.onDetachedFromWindow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// Losing window focus stops the animation, and regaining focus schedules it again, subject
		// to the visibility and scrolling checks.
		if (hasFocus) {
			this.scheduleAnimation();
		} else {
			this.stopAnimations();
		}
	}
}
