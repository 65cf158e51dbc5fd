// Stands in for Compose's LocalContext and LocalConfiguration.
@file:JvmName("AndroidLocals")
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration

val LocalContext: AndroidLocal<Context> get() = AndroidCompositionLocals_androidKt.b

val LocalConfiguration: AndroidLocal<Configuration> get() = AndroidCompositionLocals_androidKt.LocalConfiguration
