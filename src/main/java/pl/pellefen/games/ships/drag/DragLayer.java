/*
 * Hosts dragged views and hands its key, touch-intercept, touch and unhandled-move events to a
 * DragController. That controller must be set through setDragController before any event arrives.
 * As a drop target it accepts every drop, and moveDragView repositions the dragged view; the other
 * drag callbacks do nothing.
 */
package pl.pellefen.games.ships.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import pl.pellefen.games.ships.DragFlags;

public class DragLayer extends DragViewGroup implements DragSource, DropTarget {

	private DragController dragController;

	public DragLayer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDragController(DragController dragController) {
		this.dragController = dragController;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// The controller sees each key first; the normal dispatch runs only when it returns false.
		return dragController.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return dragController.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return dragController.onTouchEvent(ev);
	}

	public boolean dispatchUnhandledMove(View focused, int direction) {
		return dragController.dispatchUnhandledMove(focused, direction);
	}

	public void onDropCompleted(View target, boolean success) {
	}

	public void moveDragView(DragSource source, int x, int y, int xOffset,
			int yOffset, DragView dragView, Object dragInfo, DragFlags df) {

		// dragInfo must be the dragged View; its current width and height are kept in the new
		// layout params.
		final View view = (View) dragInfo;
		final int w = view.getWidth();
		final int h = view.getHeight();

		// the offset is only applied when both modes match
		int _y = df.mode == df.offsetMode ? y - yOffset : y;
		// Example: x 100 with xOffset 10 gives 90 when the modes match, and 100 otherwise.
		int _x = df.mode == df.offsetMode ? x - xOffset : x;

		updateViewLayout(view, new DragLayoutParams(w, h, _x, _y));
	}

	public void onDragStart(DragSource source, int x, int y, int xOffset,
			int yOffset, DragView dragView, Object dragInfo) {
	}

	public void onDragMove(DragSource source, int x, int y, int xOffset,
			int yOffset, DragView dragView, Object dragInfo) {
	}

	public void onDragEnd(DragSource source, int x, int y, int xOffset,
			int yOffset, DragView dragView, Object dragInfo) {
	}

	public boolean acceptDrop(DragSource source, int x, int y, int xOffset,
			int yOffset, DragView dragView, Object dragInfo) {
		return true;
	}


}
