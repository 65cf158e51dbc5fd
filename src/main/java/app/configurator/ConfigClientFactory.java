/*
 * A function reference that builds a RemoteConfigurator from a Context. The shared factory
 * instance records arity 1 and the constructor signature that takes a Context.
 */
package app.configurator;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigClientFactory extends FunctionReferenceImpl implements Function1 {
   public static final ConfigClientFactory factory = new ConfigClientFactory(1, RemoteConfigurator.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

   public ConfigClientFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object argument) {
      Context context = (Context) argument;
      // A null argument fails here, reporting the parameter name p0, before any RemoteConfigurator
      // is built.
      Intrinsics.checkNotNullParameter(context, "p0");
      return new RemoteConfigurator(context);
   }
}
