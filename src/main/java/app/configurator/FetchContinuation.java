/*
 * Continuation state for RemoteConfigurator.refreshConfig. On resume it stores the result, sets
 * the top bit of flags, and calls refreshConfig again with itself.
 */
package app.configurator;

import app.coroutines.BaseContinuation;

public final class FetchContinuation extends BaseContinuation {

   public final RemoteConfigurator owner;
   public Object result;
   public int flags;

   public FetchContinuation(RemoteConfigurator owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return RemoteConfigurator.refreshConfig(this.owner, this);
   }
}
