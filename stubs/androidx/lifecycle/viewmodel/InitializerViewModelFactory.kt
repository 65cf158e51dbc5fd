// Stands in for AndroidX lifecycle's viewModelFactory { initializer { } } builder.
package androidx.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Models come from the first initializer registered for exactly the asked class; with none,
 * IllegalArgumentException is thrown.
 */
class InitializerViewModelFactoryBuilder {
    @PublishedApi internal val initializers = mutableListOf<Pair<Class<*>, CreationExtras.() -> ViewModel>>()

    fun <T : ViewModel> addInitializer(clazz: Class<T>, initializer: CreationExtras.() -> T) {
        initializers.add(clazz to initializer)
    }
}

inline fun <reified VM : ViewModel> InitializerViewModelFactoryBuilder.initializer(noinline initializer: CreationExtras.() -> VM) {
    addInitializer(VM::class.java, initializer)
}

inline fun viewModelFactory(builder: InitializerViewModelFactoryBuilder.() -> Unit): ViewModelProvider.Factory {
    val b = InitializerViewModelFactoryBuilder().apply(builder)
    val list = b.initializers.toList()
    return object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            val init = list.firstOrNull { it.first == modelClass }
                ?: throw IllegalArgumentException("No initializer set for ${modelClass.name}")
            return modelClass.cast(init.second(extras))
        }
    }
}
