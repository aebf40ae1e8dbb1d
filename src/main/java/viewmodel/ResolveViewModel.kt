package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** The Koin view model of [vmClass] held in [viewModelStore] (ViewModelResolver.resolveViewModel), as its callers import it. */
fun <T : ViewModel> resolveViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    extras: CreationExtras,
    qualifier: Qualifier?,
    scope: Scope,
    parameters: ParametersDefinition?,
): T = ViewModelResolver.resolveViewModel(vmClass, viewModelStore, extras, qualifier, scope, parameters)
