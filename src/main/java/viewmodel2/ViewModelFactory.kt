/*
 * Builds ViewModels by matching the requested class against the registered initializers and
 * calling the match with the supplied lifecycle CreationExtras.
 */
package viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
    vararg
    @Suppress("ArrayReturn") val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

  /**
   * The one-argument path always throws, so callers must use the overload that passes extras.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    throw UnsupportedOperationException(
        "Factory.create(String) is unsupported.  This Factory requires " +
            "`CreationExtras` to be passed into `create` method."
    )
  }

  /**
   * Matching uses exact class equality, so an initializer registered for a superclass is not
   * chosen.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    // Every matching initializer runs; the last match decides the result.
    val viewModel = initializers
        .filter { it.clazz == modelClass }
        .map { it.initializer(extras) as? T }
        .lastOrNull() ?: throw IllegalArgumentException(
        "No initializer set for given class ${modelClass.name}"
    )
    return viewModel
  }
}
