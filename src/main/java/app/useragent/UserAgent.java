/*
 * Builds the app's HTTP user-agent string and publishes it as the http.agent system property,
 * keeping the trimmed version name and the long version code. getInstance delegates to holder,
 * which is created with ContextFactory.FACTORY to run the constructor. The string joins a fixed
 * prefix, the version, the SDK level, the manufacturer, the model and the OS release, followed by
 * optional TARGET, MOBILE_SERVICES and PKG entries.
 */
package app.useragent;

import app.components.ComponentProvider;
import app.concurrent.HttpException;
import pushservices.ParticipantAdapter;
import app.session.ContactsDbReset;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.internal.measurement.t1_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class UserAgent implements ComponentProvider, component.Component {
    public static final ContactsDbReset CREATOR = new ContactsDbReset(ContextFactory.FACTORY, 1);
    public static final app.widget.LazyValue<UserAgent> holder = CREATOR;

    public static UserAgent getInstance(Context context) {
        return holder.get(context);
    }

    /**
     * Version name with everything from the first '-' removed and whitespace trimmed.
     */
    public final String version;

    public final long versionCode;
    public final String userAgent;

    /**
     * Builds the user agent from the app version and device details and sets it as the
     * {@code http.agent} system property.
     */
    public UserAgent(Context context) {
        String mobileServices;
        PackageInfo packageInfo;
        // The ordinal selects MOBILE_SERVICES: 0 gives none, 1 gives google, 2 gives huawei, and
        // any other value throws HttpException.
        int ordinal = ParticipantAdapter.INSTANCE.detect(context).ordinal();
        String packageName = null;
        if (ordinal == 0) {
            mobileServices = null;
        } else if (ordinal == 1) {
            mobileServices = "google";
        } else {
            if (ordinal != 2) {
                throw new HttpException();
            }
            mobileServices = "huawei";
        }
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Intrinsics.checkNotNull(packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        String versionName = packageInfo.versionName;
        Intrinsics.checkNotNull(versionName);
        int sdkInt = Build.VERSION.SDK_INT;
        long longVersionCode = packageInfo.getLongVersionCode();
        // PKG is reported only when the package name differs from the fixed default.
        if (!Intrinsics.areEqual(packageInfo.packageName, "pl.pellefen")) {
            packageName = packageInfo.packageName;
        }
        String release = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(release, "RELEASE");
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        String trimmedVersion = t1_2.t(versionName);
        // Everything from the first '-' is dropped and the rest trimmed; for example, a t1_2.t
        // result of "5.2.1-beta" becomes "5.2.1".
        int dashIndex = StringsKt.indexOf(trimmedVersion, '-', 0, false);
        if (dashIndex > -1) {
            trimmedVersion = trimmedVersion.substring(0, dashIndex);
            Intrinsics.checkNotNullExpressionValue(trimmedVersion, "substring(...)");
        }
        String version = StringsKt.trim(trimmedVersion).toString();
        // With version 5.2.1 and SDK 34, the base reads Chat-Android/5.2.1 (OS;Android;34)
        // (HWD;manufacturer;model;release), with the last three parts passed through t1_2.t.
        StringBuilder sb = new StringBuilder("Chat-Android");
        sb.append('/');
        sb.append(version);
        sb.append(" (OS;Android;");
        sb.append(sdkInt);
        sb.append(") (HWD;");
        sb.append(t1_2.t(manufacturer));
        sb.append(';');
        sb.append(t1_2.t(model));
        sb.append(';');
        sb.append(t1_2.t(release));
        sb.append(')');
        // The literal is never blank, so the TARGET entry is always appended.
        if (!StringsKt.isBlank("huawei")) {
            t1_2.g(sb, "TARGET", "huawei");
        }
        // Each optional entry is added only when its value is non-null and StringsKt.isBlank is false for it.
        if (mobileServices != null && !StringsKt.isBlank(mobileServices)) {
            t1_2.g(sb, "MOBILE_SERVICES", mobileServices);
        }
        if (packageName != null && !StringsKt.isBlank(packageName)) {
            t1_2.g(sb, "PKG", packageName);
        }
        String agent = sb.toString();
        Intrinsics.checkNotNullExpressionValue(agent, "toString(...)");
        Intrinsics.checkNotNullParameter(version, "version");
        this.version = version;
        this.versionCode = longVersionCode;
        this.userAgent = agent;
        // Process-wide: each construction overwrites any earlier http.agent value, and clients
        // that read the property pick up this string.
        System.setProperty("http.agent", this.userAgent);
    }
}
