// Stands in for AndroidX lifecycle's DEFAULT_ARGS_KEY: the creation extra that carries a fragment's arguments.
@file:JvmName("SavedStateHandleSupport")
package androidx.lifecycle

import android.os.Bundle
import androidx.lifecycle.viewmodel.CreationExtras

@JvmField
val DEFAULT_ARGS_KEY: CreationExtras.Key<Bundle> = CreationExtras.Key()
