/*
 * A function reference that builds a RemoteConfigManager from a Context, recorded with arity 1 and
 * the Context constructor signature.
 */
package app.configurator;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigManagerFactory extends FunctionReferenceImpl implements Function1 {
   /**
    * RemoteConfigManager.DEFAULTS is built from this instance.
    */
   public static final ConfigManagerFactory INSTANCE = new ConfigManagerFactory(1, RemoteConfigManager.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

   public ConfigManagerFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object argument) {
      Context context = (Context) argument;
      Intrinsics.checkNotNullParameter(context, "p0");
      return new RemoteConfigManager(context);
   }
}
