package app.inspection12

import android.widget.CompoundButton
import testdrive.questionnaire.model.CheckableOptionItem

/**
 * Stores the checked state of a compound button in its option item.
 */
internal class CheckableOptionListener(
    private val item: CheckableOptionItem,
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Runs for both user clicks and programmatic changes, so any change to isChecked is written
     * back to the item.
     */
    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean,
    ) {
        item.checked = isChecked
    }
}
