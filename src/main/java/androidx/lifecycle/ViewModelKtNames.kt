package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** androidx.lifecycle.ViewModelKt under the short name the view models call it by: `e(vm)` is the view model's viewModelScope. */
object x0_2 {
    fun e(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
