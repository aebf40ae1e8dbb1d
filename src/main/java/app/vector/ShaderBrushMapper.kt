/*
 * Turns a ComplexColorCompat into a brush, or null when it has neither a shader nor a nonzero
 * color.
 */
package app.vector

import f2.Brush
import f2.Color
import f2.ShaderBrush
import f2.SolidColor
import g4.ComplexColorCompat

object ShaderBrushMapper {

    fun toBrush(color: ComplexColorCompat): Brush? {

        return when {

            color.shader != null || color.color != 0 -> {

                // A shader takes precedence over the color when both are set.
                if (color.shader != null) {

                    ShaderBrush(color.shader)

                } else {

                    SolidColor(

                        Color(color.color)

                    )

                }

            }

            else -> null

        }

    }

}
