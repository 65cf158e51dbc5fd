/*
 * A coroutine lambda whose body yields the body of the captured ApiResponse. Unlike
 * ActivateCoroutine, invoke returns whatever invokeSuspend returns, so the caller gets the
 * response body directly. create copies only the captured response into the new instance.
 */
package app.configurator;

import com.google.android.gms.internal.measurement.ThrowOnFailure;

import app.api.ApiResponse;
import app.consent.ConsentScope;
import app.coroutines.CoroutineLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CacheLoadCoroutine extends CoroutineLambda implements Function2<Object, Object, Object> {
   public final ApiResponse client;

   public CacheLoadCoroutine(ApiResponse client, Continuation completion) {
      super(2, completion);
      this.client = client;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ConsentScope consentScope = (ConsentScope) scope;
      // The scope is cast to ConsentScope and passed to create, which ignores it.
      return ((CacheLoadCoroutine) this.create((Continuation) completion, consentScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new CacheLoadCoroutine(this.client, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ThrowOnFailure.throwOnFailure(result);
      return this.client.getBody();
   }
}
