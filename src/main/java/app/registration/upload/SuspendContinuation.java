/*
 * Continuation for UploadStep.run. On resume it stores the value in result, sets the top bit of
 * label and calls run again with a null first argument and itself.
 */
package app.registration.upload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

	public int label;
	public Object result;
	public final UploadStep service;

	public SuspendContinuation(UploadStep uploadStep, ContinuationImpl baseContinuation) {
		super(baseContinuation);
		this.service = uploadStep;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.service.run(null, this);
	}
}
