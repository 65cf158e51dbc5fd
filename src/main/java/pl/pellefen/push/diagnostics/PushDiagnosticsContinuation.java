/*
 * Continuation for PushDiagnosticsWork.doWork. On resume it stores the result, sets the top bit of
 * label and calls doWork again, passing itself.
 */
package pl.pellefen.push.diagnostics;

import coroutinesupport.BaseContinuation;

public final class PushDiagnosticsContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public final PushDiagnosticsWork work;

   public PushDiagnosticsContinuation(PushDiagnosticsWork work, BaseContinuation completion) {
      super(completion);
      this.work = work;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.work.doWork(this);
   }
}
