package compose

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import lanvilia.TranslationsWrapper
import app.ui.compose.collectInViewLifecycle as collectWhileStarted
import app.ui.compose.createComposeView as createTranslatedComposeView

/**
 * The fragment extensions of app.ui.compose under the package and argument names the summary's auction sheet imports;
 * a null (no pending navigation) is passed over.
 */
fun <T : Any> Fragment.collectInViewLifecycle(flow: Flow<T?>, block: (T) -> Unit) =
    collectWhileStarted(flow) { value -> value?.let(block) }

fun Fragment.createComposeView(translations: TranslationsWrapper, content: @Composable () -> Unit) =
    createTranslatedComposeView(translations, content)
