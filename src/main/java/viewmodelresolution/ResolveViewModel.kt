package viewmodelresolution

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Koin's view model lookup (viewmodel.resolveViewModel), with the parameters that the provider makes (a ParametersHolder). */
fun <T : ViewModel> resolveViewModel(
    clazz: KClass<T>, store: ViewModelStore, extras: CreationExtras, qualifier: Qualifier?, scope: Scope, parameters: () -> Any,
): T = viewmodel.resolveViewModel(clazz, store, extras, qualifier, scope) { parameters() as ParametersHolder }
