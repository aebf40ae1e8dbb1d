/*
 * Copies a toggled checkbox's state into the VerificationItem held in its tag, keeping row data
 * current.
 */
package solrira.notification.view

import android.widget.CompoundButton

class CheckedChangeListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        tButtonView: CompoundButton,
        isChecked: Boolean,
    ) {
        val tag = tButtonView.tag
        (tag as ItemUI.VerificationItem).checked = isChecked
    }
}
