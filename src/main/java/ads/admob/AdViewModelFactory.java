/*
 * Acts as a one-argument function that builds a NativeAdLoader from a Context. NativeAdLoader
 * passes its INSTANCE to an InstanceHolder, so apply is the step that actually constructs a
 * loader.
 */
package ads.admob;

import android.content.Context;

import checks.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import functions.UnaryFunction;

// Constructor reference creating a NativeAdLoader from a Context
public final class AdViewModelFactory extends FunctionReference implements UnaryFunction {
  /**
   * Arity 1, owner NativeAdLoader and the "<init>" name and signature describe the Context
   * constructor this reference stands for.
   */
  public static final AdViewModelFactory INSTANCE = new AdViewModelFactory(1, NativeAdLoader.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

  @Override
  public final Object apply(Object p1) {
    Context context = (Context) p1;
    // A null argument throws here, before any loader is built; an argument that is not a Context
    // fails earlier, at the cast.
    Intrinsics.checkNotNullParameter(context, "p0");
    return new NativeAdLoader(context);
  }

  public AdViewModelFactory(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
