/*
 * Suspend body that reports whether this app declares the cloner's provider and has left that
 * provider enabled. invoke builds a fresh copy through m and runs invokeSuspend with Unit.
 * invokeSuspend scans the installed packages, looks only at this app's own entry and compares each
 * provider authority with one built from the package name. The result is true only when a matching
 * provider exists and its enabled setting is anything but disabled.
 */
package pl.pellefen.preferences;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import app.keys.KeyJoiner;

import com.google.android.gms.internal.measurement.X1_2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import a8.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class AppClonerProviderCheck extends SuspendLambda implements Function2 {
    /**
     * Used both to reach the package manager and to name the provider component by this app's
     * package.
     */
    public final Context context;

    /**
     * Two is the lambda's arity, matching the (scope, continuation) pair of Function2.
     */
    public AppClonerProviderCheck(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // The scope is only cast; each call runs a new instance bound to the given continuation.
        return ((AppClonerProviderCheck) m((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Continuation completion, Object obj) {
        return new AppClonerProviderCheck(this.context, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        X1_2.A(obj);
        Context context = this.context;
        // Flag 8 asks for each package's providers array. Without it, providers would be null and
        // no authority could match.
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(8);
        Intrinsics.checkNotNullExpressionValue(installedPackages, "getInstalledPackages(...)");
        String packageName = context.getPackageName();
        // The expected authority, compared exactly with each provider's authority.
        String join = KeyJoiner.join(packageName, ".com.applisto.appcloner.classes.DefaultProvider");
        Iterator<PackageInfo> it = installedPackages.iterator();
        // The first provider of this package with the cloner's authority decides the result.
        packages:
        while (true) {
            // Running out of packages without a match yields false, which includes an empty list
            // or this package not being listed.
            if (!it.hasNext()) {
                z = false;
                break;
            }
            PackageInfo next = it.next();
            // Entries of every other package are skipped.
            if (Intrinsics.areEqual(packageName, next.packageName)) {
                ProviderInfo[] providerInfoArr = next.providers;
                // A package that declares no providers is skipped.
                if (providerInfoArr == null) {
                    continue;
                } else {
                    Iterator it2 = kotlin.jvm.internal.ArrayIteratorKt.iterator(providerInfoArr);
                    while (it2.hasNext()) {
                        if (Intrinsics.areEqual(join, ((ProviderInfo) it2.next()).authority)) {
                            ComponentName componentName = new ComponentName(context, "com.applisto.appcloner.classes.DefaultProvider");
                            PackageManager packageManager = context.getPackageManager();
                            Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                            int componentEnabledSetting = packageManager.getComponentEnabledSetting(componentName);
                            System.out.println(componentEnabledSetting);
                            // State 2 is the disabled state, so default, enabled and other states
                            // all count as active.
                            z = packageManager.getComponentEnabledSetting(componentName) != 2;
                            break packages;
                        }
                    }
                    continue;
                }
            }
        }
        return z;
    }
}
