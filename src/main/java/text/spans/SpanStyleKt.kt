package text.spans

import text.spans.SpanStyle

/**
 * fontSynthesis is not counted: a style with only synthesis set returns false.
 */
internal fun SpanStyle.hasFontAttributes(): Boolean {
    return fontFamily != null || fontStyle != null || fontWeight != null
}
