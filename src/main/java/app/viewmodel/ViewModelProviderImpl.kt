/*
 * Returns the view model stored under a key, or creates one through the factory when nothing of
 * the requested class is stored there. Lookups and creations share one lock, so concurrent calls
 * for the same key end with one stored instance.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass

class ViewModelProviderImpl(
  private val store: ViewModelStore,
  private val factory: ViewModelProvider.Factory,
  private val defaultExtras: CreationExtras
) {

  private val lock = Any()

  fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
    synchronized(lock) {
      var viewModel = store[key]

      // isInstance is false for null, so a missing entry falls through to creation; a matching one
      // is first handed to an OnRequeryFactory.
      if (modelClass.isInstance(viewModel)) {
        (factory as? ViewModelProvider.OnRequeryFactory)?.apply { onRequery(viewModel!!) }
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
      }

      val extras = MutableCreationExtras(defaultExtras)
      // The key reaches the factory through VIEW_MODEL_KEY on a copy of the default extras.
      extras[ViewModelProvider.VIEW_MODEL_KEY] = key
      val factory1 = this.factory
      viewModel =
        try {
          // When the factory does not implement the KClass overload, creation falls back to the
          // Class overload with extras, and finally to the plain Class version.
          factory1.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
          try {
            factory1.create(modelClass.java, extras)
          } catch (e: AbstractMethodError) {
            factory1.create(modelClass.java)
          }
        }
      // Replaces and clears any view model previously stored under this key
      store.put(key, viewModel)
      @Suppress("UNCHECKED_CAST")
      return viewModel as T
    }
  }
}
