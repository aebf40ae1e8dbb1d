package ii0

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Koin's view-model resolver (GetViewModelKt.resolveViewModel) under the obfuscated name the car-details additional-info page's view-model provider calls. */
object a_2 {
    fun <T : ViewModel> b(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: Scope,
        parameters: ParametersDefinition?,
    ): T = viewmodel.resolveViewModel(vmClass, viewModelStore, extras, qualifier, scope, parameters)
}
