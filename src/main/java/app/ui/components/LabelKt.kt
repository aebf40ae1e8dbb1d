/*
 * Renders a LabelElement as a Material3 Text, picking the displayed content by the label's runtime
 * type and forwarding every styling parameter unchanged. An AnnotatedLabel keeps its annotated
 * text and inline content, and a Label shows its string as is. Tk and ArgumentedTk are looked up
 * through the TranslationsWrapper from LocalEvaTranslationWrapper, and the ArgumentedTk result is
 * also formatted with its arguments. Any other subtype throws.
 */
package app.ui.components

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import ui.label.AnnotatedLabel
import ui.label.ArgumentedTk
import ui.label.Label
import ui.label.LabelElement
import ui.label.Tk
import app.pricing3.LocalEvaTranslationWrapper
import lanvilia.TranslationsWrapper

@Composable
fun renderLabel(
    label: LabelElement,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = NoOpLambda,
    style: TextStyle = LocalTextStyle.current
) {
    // Returning before any Text is called means a hidden label emits nothing, so the modifier and
    // onTextLayout are never applied.
    if (!visible) {
        return
    }
    // Only this branch forwards inlineContent, because the plain-string Text call below has no
    // annotations for the placeholders to attach to.
    if (label is AnnotatedLabel) {
        Text(label.label, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, inlineContent = inlineContent, onTextLayout = onTextLayout, style = style)
    } else {
        val string = if (label is Label) {
            label.label
        } else if (label !is Tk && label !is ArgumentedTk) {
            // Any LabelElement subtype other than the four handled ones fails during composition
            // rather than rendering empty.
            throw IllegalStateException(label.javaClass.toString() + " is not supported")
        } else {
            // The composition local is read only for translated labels, so plain Label and
            // AnnotatedLabel work without a provider.
            val wrapper: TranslationsWrapper = LocalEvaTranslationWrapper.current
            if (label is Tk) {
                wrapper.getLabel(label.tk)
            } else if (label is ArgumentedTk) {
                try {
                    // The args are spread as varargs into String.format, so a translation "%s
                    // items" with args ["3"] gives "3 items".
                    wrapper.getLabel(label.tk).format(*label.args.toTypedArray())
                } catch (e: Exception) {
                    // Fall back to the unformatted label when the arguments don't fit the format
                    wrapper.getLabel(label.tk)
                }
            } else {
                throw IllegalStateException(label.javaClass.toString() + " is not supported for translation")
            }
        }
        Text(string, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout = onTextLayout, style = style)
    }
}
