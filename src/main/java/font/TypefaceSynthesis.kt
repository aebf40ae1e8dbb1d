/*
 * Fakes bold and italic on an Android Typeface when the loaded font lacks what was requested and
 * the synthesis mode allows it. Any other object, or a case that needs no change, comes back as
 * given. Below API 28 it can only pick one of four fixed style levels; from API 28 on it passes
 * the exact weight and italic flag.
 */
package font

import android.graphics.Typeface
import android.os.Build
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

internal object TypefaceSynthesis {
    /**
     * Modifies the resource based [typeface] per a family [synthesis]
     */
    @JvmStatic
    fun synthesize(
        synthesis: FontSynthesis,
        typeface: Any,
        font: Font,
        requestedWeight: FontWeight,
        fontStyle: FontStyle
    ): Any {
        if (typeface !is Typeface) {
            return typeface
        }

        // Weight is faked only to reach bold: the request must be W700 or more and the font under
        // W700, for example W700 asked with W400 loaded.
        val needsWeight =
            requestedWeight >= FontWeight.Bold &&
                    font.weight < FontWeight.Bold

        val allowSynthetic =
            synthesis == FontSynthesis.All || synthesis == FontSynthesis.Weight

        val shouldSynthesizeWeight =
            allowSynthetic &&
                    needsWeight &&
                    requestedWeight != font.weight

        // Compares raw codes, so asking for Normal from an italic font also counts as a mismatch.
        val needsItalic = fontStyle.value != font.style.value
        val shouldSynthesizeStyle =
            (synthesis == FontSynthesis.All || synthesis == FontSynthesis.Style) &&
                    needsItalic

        if (!shouldSynthesizeStyle && !shouldSynthesizeWeight) {
            return typeface
        }

        if (Build.VERSION.SDK_INT < 28) {
            // If you're unfamiliar with levels, it's 3 for italic + bold, 2 for italic, 1 for bold
            // Otherwise zero, for the normal case
            val synthesizedTypefaceLevel = when {
                shouldSynthesizeStyle && fontStyle == FontStyle.Italic && shouldSynthesizeWeight -> Typeface.BOLD_ITALIC
                shouldSynthesizeWeight -> Typeface.BOLD
                shouldSynthesizeStyle && fontStyle == FontStyle.Italic -> Typeface.ITALIC
                else -> Typeface.NORMAL
            }
            return Typeface.create(typeface, synthesizedTypefaceLevel)
        } else {
            // A trait that is not being synthesized keeps the font's own value. For example, an
            // italic W500 font with only weight synthesized up to W800 gives create(typeface, 800,
            // true).
            val weight = if (shouldSynthesizeWeight) requestedWeight.weight else font.weight.weight
            val italic = if (shouldSynthesizeStyle) fontStyle == FontStyle.Italic else font.style.value == FontStyle.Italic.value
            return Typeface.create(typeface, weight, italic)
        }
    }
}
