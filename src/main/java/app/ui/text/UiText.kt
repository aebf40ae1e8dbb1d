package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import app.locals.LocalTranslationsWrapper

/** A text to show: as it is, styled, or by its translation key in the selected language. */
sealed interface UiText

class PlainText(val text: String) : UiText

class AnnotatedText(val text: AnnotatedString) : UiText

class TranslatedText(val key: TranslationKey) : UiText

/** The translation key (app.domain's). */
typealias TranslationKey = app.domain.TranslationKey

/** The text as drawn, translations from the composition's translations. */
@Composable
fun UiText.asAnnotatedString(): AnnotatedString = when (this) {
    is PlainText -> AnnotatedString(text)
    is AnnotatedText -> text
    is TranslatedText -> AnnotatedString(LocalTranslationsWrapper.current.getLabel(key.tk))
}
