/*
 * Suspend lambda of arity two that, when run, passes its resume value to X1_2.A and then returns
 * source.fetch(). apply builds a fresh instance through create, dropping the ConsentScope
 * argument, and runs it with Unit, so each call fetches once with its own state.
 */
package gallery.ui;

import network.ApiResponse;

import core.Unit;

import continuations.Continuation2;

import coroutines.SuspendLambda;

import app.functions.BiFunction;

import com.google.android.gms.internal.measurement.X1_2;

import scopes.ConsentScope;

public final class ClearCacheCoroutine extends SuspendLambda implements BiFunction {
	public final ApiResponse source;

	public ClearCacheCoroutine(ApiResponse source, Continuation2 continuation) {
		super(2, continuation);
		this.source = source;
	}

	@Override
	public final Object apply(Object obj, Object object) {
		return ((ClearCacheCoroutine) create((Continuation2) object, (ConsentScope) obj)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation2 create(Continuation2 continuation, Object caller) {
		return new ClearCacheCoroutine(source, continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		X1_2.A(obj);
		return source.fetch();
	}
}
