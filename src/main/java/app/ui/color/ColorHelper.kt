package app.ui.color

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Colours a row's text with a colour resource. */
object ColorHelper {
    fun applyColors(view: View, colorRes: Int, text: TextView) =
        text.setTextColor(ContextCompat.getColor(view.context, colorRes))
}
