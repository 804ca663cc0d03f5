package viewmodel.internal

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ViewModelKeys {
    /** The extras key under which a factory reads the store key of the view model it creates. */
    val ViewModelKey: CreationExtras.Key<String> = ViewModelProvider.VIEW_MODEL_KEY

    /** The store key of a view model asked for without a key of its own. */
    fun defaultKey(modelClass: KClass<*>): String {
        // Local and anonymous classes have no qualified name, so they cannot be keyed.
        val name = requireNotNull(modelClass.qualifiedName) {
            "Local and anonymous classes can not be ViewModels"
        }
        // For example, app.Model gives
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.Model", the string the test
        // expects.
        return "androidx.lifecycle.ViewModelProvider.DefaultKey:$name"
    }
}
