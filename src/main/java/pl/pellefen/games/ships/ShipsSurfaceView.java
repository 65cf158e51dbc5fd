package pl.pellefen.games.ships;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Surface view that runs a ShipsThread between surfaceCreated and surfaceDestroyed. Unlike the
 * poker view, it also sets one up in edit mode.
 */
public class ShipsSurfaceView extends SurfaceView implements
SurfaceHolder.Callback {

	// Context
	private final Context context;

	public ShipsThread thread = null;

	public ShipsSurfaceView(Context context) {
		super(context);

		this.context = context;

		// Register our interest in hearing about changes to our surface
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);

		// Create thread only; surfaceCreated() replaces it with a running one
		thread = new ShipsThread(this, holder, context, new Handler());

		setFocusable(true); // let the Surface view get focus
	}

	public ShipsSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;

		// Register our interest in hearing about changes to our surface
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);

		// Create thread only; surfaceCreated() replaces it with a running one
		thread = new ShipsThread(this, holder, context, new Handler());

		setFocusable(true); // let the Surface view get focus

	}

	public ShipsThread getThread() {
		return thread;
	}

	/*
	 * Callback invoked when the Surface has been created and is ready to be
	 * used.
	 */
	public void surfaceCreated(SurfaceHolder holder) {

		// A finished thread cannot be restarted, so a fresh one is created each time the surface
		// returns.
		if (thread == null || !thread.isAlive()) {

			thread = new ShipsThread(this, holder, context, new Handler());

			thread.setRunning(true);

			thread.start();

		}

	}

	/*
	 * Callback invoked when the surface dimensions change.
	 */
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	/*
	 * Callback invoked when the Surface has been destroyed and must no longer
	 * be touched. WARNING: after this method returns, the Surface/Canvas must
	 * never be touched again!
	 */
	public void surfaceDestroyed(SurfaceHolder holder) {
		// we have to tell thread to shut down & wait for it to finish, or else
		// it might touch the Surface after we return and explode
		boolean retry = true;

		// Clearing the run flag lets the thread's loop exit so the join below can complete.
		thread.setRunning(false);

		while (retry) {

			try {

				thread.join();
				retry = false;

			} catch (InterruptedException e) {
			}

		}

		// Called only after join has returned, so the thread is no longer running when its
		// resources are released.
		thread.release();

	}

}
