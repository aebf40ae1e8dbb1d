/*
 * Reports whether a span style sets a font family, style or weight.
 */
package text.spans

import androidx.compose.ui.text.SpanStyle

internal fun SpanStyle.hasFontAttributes(): Boolean {
    return fontFamily != null || fontStyle != null || fontWeight != null
}
