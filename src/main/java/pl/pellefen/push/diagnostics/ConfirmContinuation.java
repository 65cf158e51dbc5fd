/*
 * Continuation for DiagnosticsSender.sendDiagnostics. On resume it stores the result, sets the top
 * bit of label and re-enters sendDiagnostics with two null arguments and itself.
 */
package pl.pellefen.push.diagnostics;

import coroutinesupport.BaseContinuation;

public final class ConfirmContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public final DiagnosticsSender owner;

   public ConfirmContinuation(DiagnosticsSender owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.sendDiagnostics(null, null, this);
   }
}
