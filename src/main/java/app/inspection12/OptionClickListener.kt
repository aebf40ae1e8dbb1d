package app.inspection12

import android.view.View

/**
 * Toggles the checked state of the holder's check box on click.
 */
class OptionClickListener(
    private val viewHolder: CheckboxQuestionViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Clicking the row flips the check box. Any checked-change listener on it then fires as
        // well.
        viewHolder.checkBox.let { it.isChecked = !it.isChecked }
    }
}
