/*
 * Copies each checkbox change into the item's accepted field, which TermsDelegate reads back
 * whenever the row is rebound.
 */
package app.summary.ui

import android.widget.CompoundButton
import checkout.SummaryItem

class TermsCheckedListener(private val item: SummaryItem.TermsAndConditions) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        item.accepted = isChecked
    }
}
