/*
 * Makes a tap on a single-choice row's title check its radio button when it is not already
 * checked.
 */
package app.inspection12

import android.view.View

internal class ChoiceRowClickListener(
    private val holder: RadioQuestionViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View?) = holder.run {
        if (!radioButton.isChecked)
            radioButton.isChecked = true
    }
}
