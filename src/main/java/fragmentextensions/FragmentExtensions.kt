package fragmentextensions

import android.view.View
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.ui.compose.makeSnackbar
import kotlinx.coroutines.flow.Flow
import lanvilia.TranslationsWrapper
import app.ui.compose.collectInViewLifecycle as collectWhileStarted
import app.ui.compose.createComposeView as createTranslatedComposeView

/** The fragment extensions of app.ui.compose under the names the PI overview imports. */
fun <T> Fragment.collectInViewLifecycle(item: Flow<T>, block: (T) -> Unit) = collectWhileStarted(item, block)

fun Fragment.createComposeView(translationsWrapper: TranslationsWrapper, content: @Composable () -> Unit) =
    createTranslatedComposeView(translationsWrapper, content)

/** Shows the message in a snackbar on this view, in the given colours. */
fun View.showMessage(message: String?, @ColorRes backgroundResId: Int, @ColorRes textColorResId: Int) {
    makeSnackbar(view = this, message = message, backgroundResId = backgroundResId, textColorResId = textColorResId)
}
