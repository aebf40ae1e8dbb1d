/*
 * Builds AndroidX ViewModels from a Koin scope. The creation extras and the optional parameters
 * provider are wrapped into a parameter holder. The scope then resolves the instance by
 * viewModelClass and the optional qualifier. Only the create that takes extras works; the
 * single-argument form always throws.
 */
package koin.viewmodel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import org.koin.androidx.viewmodel.parameter.AndroidParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class ScopedViewModelFactory(
    private val viewModelClass: KClass<out ViewModel>,
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The cast assumes the extras passed in are always of type MutableCreationExtras; any other
        // CreationExtras type throws ClassCastException here.
        val parameters = AndroidParametersHolder(parametersProvider, extras as MutableCreationExtras)
        // modelClass is ignored, because the instance comes from viewModelClass. The cast to T is
        // unchecked, so a type mismatch only shows where the caller uses the result.
        return scope.get<ViewModel>(viewModelClass, qualifier) { parameters } as T
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T = throw UnsupportedOperationException(
        "Factory.create(String) is unsupported." +
            "  This Factory requires `CreationExtras` to be passed into `create` method."
    )
}
