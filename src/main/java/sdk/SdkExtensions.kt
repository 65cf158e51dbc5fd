package sdk

import android.os.Build
import android.os.ext.SdkExtensions

/** The SDK extension level of Android 11 (0 before Android 11). */
fun getSdkExtensionVersion(): Int =
    if (Build.VERSION.SDK_INT >= 30) SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) else 0
