package pl.pellefen.games.poker;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Surface view whose drawing runs on a PokerThread that starts in surfaceCreated and is stopped in
 * surfaceDestroyed.
 */
public class PokerSurfaceView extends SurfaceView implements
		SurfaceHolder.Callback {

	// Context
	private Context context;

	private PokerThread thread = null;

	public PokerSurfaceView(Context context) {

		super(context);

		// In the layout editor no callback or thread is set up, so thread stays null there.
		if (!isInEditMode()) {
			this.context = context;

			// Register our interest in hearing about changes to our surface
			SurfaceHolder holder = getHolder();
			holder.addCallback(this);

			// Create thread only; surfaceCreated() replaces it with a running one
			thread = new PokerThread(this, holder, context, new Handler());

			setFocusable(true); // let the Surface view get focus
		}
	}

	public PokerSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (!isInEditMode()) {
			this.context = context;

			// Register our interest in hearing about changes to our surface
			SurfaceHolder holder = getHolder();
			holder.addCallback(this);

			// Create thread only; surfaceCreated() replaces it with a running one
			thread = new PokerThread(this, holder, context, new Handler());

			setFocusable(true); // let the Surface view get focus
		}

	}

	public PokerThread getThread() {
		return thread;
	}

	/* Callback invoked when the surface dimensions change. */
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}
	
	/* Callback invoked when the Surface has been created and is ready to be
	 * used.
	 */
	public void surfaceCreated(SurfaceHolder holder) {

		// A finished Java thread cannot be started again, so a new one is built whenever the
		// surface is created anew.
		if (thread == null || !thread.isAlive()) {

			thread = new PokerThread(this, holder, context, new Handler());

			thread.setRunning(true);

			thread.start();

		}

	}

	/**
	 * Blocks until the render thread has exited; interrupts are swallowed and the join is retried.
	 */
	public void surfaceDestroyed(SurfaceHolder holder) {
		// we have to tell thread to shut down & wait for it to finish, or else
		// it might touch the Surface after we return and explode
		boolean retry = true;
		// The run flag is cleared first so the thread's loop can end and join can return.
		thread.setRunning(false);
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {

		return super.onKeyDown(keyCode, msg);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent msg) {

		return super.onKeyUp(keyCode, msg);
	}
}
