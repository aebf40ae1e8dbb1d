/*
 * Resolves a span style's font attributes to a Typeface and attaches it as a span over a range of
 * one spannable.
 */
package text.spans

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidspans.TypefaceSpan
import font.FontFamily
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import text.spans.SpanStyle

/**
 * Applies a typeface span resolved from the font attributes of a span style.
 */
internal class TypefaceSpanApplier(
    val spannable: Spannable,
    val typefaceResolver: (
        fontFamily: FontFamily?,
        fontWeight: FontWeight,
        fontStyle: FontStyle,
        fontSynthesis: FontSynthesis
    ) -> Typeface
) :
    (SpanStyle, Int, Int) -> Unit {
    override fun invoke(spanStyle: SpanStyle, start: Int, end: Int) {
        // Unset attributes get defaults before resolution: weight Normal, style value 0 and
        // synthesis value 1. Only the family can reach the resolver as null.
        val typeface = typefaceResolver(
            spanStyle.fontFamily,
            spanStyle.fontWeight ?: FontWeight.Normal,
            FontStyle(spanStyle.fontStyle?.value ?: 0),
            FontSynthesis(spanStyle.fontSynthesis?.value ?: 1)
        )
        spannable.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
