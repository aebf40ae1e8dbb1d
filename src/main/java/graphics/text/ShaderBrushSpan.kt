/*
 * Paints text with a Compose ShaderBrush at an optional alpha. The shader needs a size set from
 * outside, and until then only the alpha applies. The last size and shader are cached, so a new
 * shader is built only when the size changes.
 */
package graphics.text

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import kotlin.math.roundToInt

internal class ShaderBrushSpan(
    val shaderBrush: ShaderBrush,
    val alpha: Float,
) : CharacterStyle(), UpdateAppearance {
    var size: Size = Size.Unspecified

    var cachedShader: Pair<Size, Shader>? = null

    override fun updateDrawState(textPaint: TextPaint) {
        // NaN keeps the paint's alpha, and 0.5 gives 128.
        if (!alpha.isNaN()) textPaint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
        if (size == Size.Unspecified) return

        val cachedPair = cachedShader
        val shader = if (cachedPair != null && cachedPair.first == size) {
            cachedPair.second
        } else {
            shaderBrush.createShader(size)
        }

        textPaint.shader = shader
        cachedShader = size to shader
    }
}
