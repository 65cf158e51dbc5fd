/*
 * Holds one CoroutineContext in a final public field, set once at construction.
 */
package ads.admob;

import continuations.CoroutineContext;

public final class AdScopeHolder {
  public final CoroutineContext context;

  public AdScopeHolder(CoroutineContext context) {
    this.context = context;
  }
}
