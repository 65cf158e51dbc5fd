/*
 * A two-argument coroutine lambda that, when run in a consent scope, activates the owner's
 * override cache. invoke builds a new instance bound to the given completion through create, runs
 * its body at once with Unit, and returns Unit whatever the body yields.
 */
package app.configurator;

import com.google.android.gms.internal.measurement.ThrowOnFailure;

import app.consent.ConsentScope;
import app.coroutines.CoroutineLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ActivateCoroutine extends CoroutineLambda implements Function2<Object, Object, Object> {
   public final RemoteConfigurator owner;

   public ActivateCoroutine(RemoteConfigurator owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ConsentScope consentScope = (ConsentScope) scope;
      ActivateCoroutine coroutine = (ActivateCoroutine) this.create((Continuation) completion, consentScope);
      Unit unit = Unit.INSTANCE;
      // The body's own return value is dropped here, so invoke returns Unit even though
      // invokeSuspend also returns Unit on its own.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new ActivateCoroutine(this.owner, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ThrowOnFailure.throwOnFailure(result);
      this.owner.overrideCache.activate();
      return Unit.INSTANCE;
   }
}
