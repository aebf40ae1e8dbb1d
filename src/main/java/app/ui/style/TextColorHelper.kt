package app.ui.style

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Colours a text by a colour resource, resolved in the context of the row (view) that holds it. */
object TextColorHelper {
    fun applyTextColor(view: View, @ColorRes color: Int, text: TextView) {
        text.setTextColor(ContextCompat.getColor(view.context, color))
    }
}
