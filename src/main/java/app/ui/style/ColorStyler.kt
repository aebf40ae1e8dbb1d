package app.ui.style

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes

/** The test-drive rows colour their texts under this name; TextColorHelper does it. */
object ColorStyler {
    fun applyTextColor(view: View, @ColorRes color: Int, text: TextView) = TextColorHelper.applyTextColor(view, color, text)
}
