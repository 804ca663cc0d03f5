/*
 * Returns a view model from the store when the entry under the key is an instance of the requested
 * class, letting a requery-aware factory observe the reuse. Otherwise it builds one with a copy of
 * the extras, adds the key under ViewModelKey, and stores the result under that key. The key
 * defaults to one derived from the class.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass
import viewmodel.internal.ViewModelKeys

class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras
) {
    fun <T : ViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String = ViewModelKeys.defaultKey(modelClass)
    ): T {
        val viewModel = store.get(key)
        // isInstance is false for null, so the !! below cannot throw; an entry of another class
        // under the same key is replaced by the new model.
        if (modelClass.isInstance(viewModel)) {
            // Notify user viewModel is being re-queried
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(viewModel!!)
            }
            return viewModel as T
        }
        // Copying keeps the shared extras free of the per-request key.
        val mutableExtras = MutableCreationExtras(extras)
        mutableExtras.set(ViewModelKeys.ViewModelKey, key)
        return createViewModel(factory, modelClass, mutableExtras)
            .also { store.put(key, it as ViewModel) }
    }
}
