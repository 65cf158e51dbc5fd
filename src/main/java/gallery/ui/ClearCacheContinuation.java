package gallery.ui;

import coroutines.BaseContinuation;

import android.content.Context;

/**
 * Holds the suspension state of SnackbarMessages.show: the resumed result and label.
 */
public final class ClearCacheContinuation extends BaseContinuation {
	public final SnackbarMessages owner;

	public Context context;
	public Object result;
	public int label;

	public ClearCacheContinuation(SnackbarMessages owner, BaseContinuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sign bit marks the call as a resumption of the suspended function
		this.label |= Integer.MIN_VALUE;
		// Re-enters show with this continuation, so it picks up from the stored label and
		// result.
		return this.owner.show(null, null, 0, this);
	}
}
