/*
 * Reads colour resources for a context, a single colour through ContextCompat and a state list
 * through the context's resources.
 */
package colors

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The app's colour resources read through the context's theme.
 */
object ContextColors {
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    /**
     * The context's theme is passed so that theme attributes inside the state list resolve.
     */
    fun getColorStateList(context: Context, @ColorRes id: Int): ColorStateList =
        context.resources.getColorStateList(id, context.theme)
}
