package viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition

/** The activity's view model of type T, built by its Koin definition from the given parameters and kept in the activity's store. */
inline fun <reified T : ViewModel> ComponentActivity.viewModelFactory(noinline parameters: ParametersDefinition): Lazy<T> =
    viewModel(parameters = parameters)
