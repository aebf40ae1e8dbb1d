/*
 * Re-exports app.ui.compose's fragment and view helpers under the names the expired offer's
 * fragment imports. Each function only forwards its arguments, and the aliased imports keep a
 * wrapper from resolving to itself.
 */
package ui

import android.view.View
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import lanvilia.TranslationsWrapper
import app.ui.compose.collectInViewLifecycle as collectWhileStarted
import app.ui.compose.createComposeView as createTranslatedComposeView

/** app.ui.compose's fragment helpers under the names the expired offer's fragment imports. */
fun <T> Fragment.collectInViewLifecycle(item: Flow<T>, block: (T) -> Unit) = collectWhileStarted(item, block)

fun Fragment.createComposeView(translations: TranslationsWrapper, content: @Composable () -> Unit) =
    createTranslatedComposeView(translations, content)

/**
 * The fully qualified call reaches app.ui.compose's function instead of this extension.
 */
fun View.makeSnackbar(text: String?, @ColorRes backgroundColorRef: Int, @ColorRes textColorRef: Int) =
    app.ui.compose.makeSnackbar(this, text, backgroundColorRef, textColorRef)
