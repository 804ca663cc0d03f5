/*
 * Creates a view model through whichever create overload the factory implements at runtime. It
 * tries KClass with extras first, then Class with extras, then the deprecated Class-only form; an
 * AbstractMethodError signals that an overload is missing.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

fun <T : ViewModel> createViewModel(factory: ViewModelProvider.Factory, modelClass: KClass<T>, extras: CreationExtras): T {
    return try {
        factory.create(modelClass, extras)
    } catch (e: AbstractMethodError) {
        try {
            factory.create(modelClass.java, extras)
        } catch (e: AbstractMethodError) {
            @Suppress("DEPRECATION")
            factory.create(modelClass.java)
        }
    }
}
