/*
 * Picks the CreationExtras for creating a view model in Compose. It uses the owner's default
 * extras when the owner provides a default factory, and empty extras otherwise.
 */
package viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Composable
fun viewModelCreationExtras(viewModelStoreOwner: ViewModelStoreOwner): CreationExtras = when (viewModelStoreOwner) {
    is HasDefaultViewModelProviderFactory -> viewModelStoreOwner.defaultViewModelCreationExtras
    else -> CreationExtras.Empty
}
