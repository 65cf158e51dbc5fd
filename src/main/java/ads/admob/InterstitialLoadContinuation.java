/*
 * Keeps the working state of AdLoaderHolder.load across a suspension: L$0 and L$1 hold an activity
 * and a string, label holds the step, and result holds the value delivered on resume.
 */
package ads.admob;

import activities.CompatActivity;
import coroutines.ContinuationImpl;
import app.support.AdLoaderHolder;

public final class InterstitialLoadContinuation extends ContinuationImpl {
  public CompatActivity L$0;
  public String L$1;
  public int label;
  public Object result;
  public final AdLoaderHolder this$0;

  public InterstitialLoadContinuation(AdLoaderHolder adLoader, ContinuationImpl completion) {
    super(completion);
    this.this$0 = adLoader;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The top bit of label is set before re-entering load, which is called with null in place of
    // both arguments, so those values are not passed in again here.
    this.label |= 0x80000000;
    return AdLoaderHolder.load(this.this$0, null, null, this);
  }
}
