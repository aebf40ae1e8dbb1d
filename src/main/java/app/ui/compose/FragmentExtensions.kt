/*
 * Fragment helpers that tie flows, Compose views and navigation results to the fragment's view
 * lifecycle. Compose views get the translations wrapper, and optionally the price formatter, as
 * composition locals around the app theme. Results pass between destinations through back stack
 * SavedStateHandles: setSavedStateResult writes to the previous entry, and
 * observeSavedStateResult, called on that earlier destination, reads the same key from its current
 * entry.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.pricing3.LocalCurrencyPriceFormatter
import app.pricing3.LocalEvaTranslationWrapper
import ui.theme.AppTheme.ProvideAppTheme
import app.pricing3.PriceFormatter as CurrencyPriceFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import lanvilia.TranslationsWrapper

fun <T> Fragment.collectInViewLifecycle(item: Flow<T>, block: (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection restarts each time the view reaches STARTED and is cancelled when it falls
        // below, so block only runs while the view is started. Launching in the view lifecycle
        // scope ends the collection once the view is destroyed.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            item.collect { value -> block(value) }
        }
    }
}

fun Fragment.createCurrencyComposeView(
    translationsWrapper: TranslationsWrapper,
    currencyPriceFormatter: CurrencyPriceFormatter,
    content: @Composable () -> Unit
) = ComposeView(requireContext()).apply {
    // The composition is disposed when the fragment's view is destroyed, not when the fragment
    // itself is.
    setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
    )
    setContent {
        CompositionLocalProvider(
            LocalEvaTranslationWrapper provides translationsWrapper,
            LocalCurrencyPriceFormatter provides currencyPriceFormatter,
        ) {
            ProvideAppTheme {
                content()
            }
        }
    }
}

fun Fragment.createComposeView(
    translationsWrapper: TranslationsWrapper,
    content: @Composable () -> Unit
) = ComposeView(requireContext()).apply {
    setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
    )
    setContent {
        CompositionLocalProvider(
            LocalEvaTranslationWrapper provides translationsWrapper
        ) {
            ProvideAppTheme {
                content()
            }
        }
    }
}

fun Fragment.lazyNavGraphViewModel(navGraphId: Int): Lazy<NavController> {
    return lazy {
        // Lookup waits until first access because requireActivity throws while the fragment is not
        // attached; navGraphId is used as a view id inside the activity.
        Navigation.findNavController(requireActivity(), navGraphId)
    }
}

fun Fragment.observeSavedStateResult(
    navController: NavController?,
    key: String,
    onResult: (Any?) -> Unit
) {
    navController?.run {
        // With a null controller or no current entry, nothing is observed and onResult is never
        // called.
        currentBackStackEntry?.savedStateHandle?.run {
            getLiveData<Any?>(key).let { liveData ->
                liveData.observe(viewLifecycleOwner, ChangeObserver(onResult))
            }
        }
    }
}

fun <T> Fragment.setSavedStateResult(
    navController: NavController?,
    key: String,
    value: T,
) {
    navController?.run {
        previousBackStackEntry
            ?.savedStateHandle
            ?.set(key, value)
    }
}
