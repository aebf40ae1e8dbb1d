/*
 * Copies the field's unformatted text into the item's vinText on each change, so the item holds
 * the value that the next bind restores.
 */
package evrevo.adapter

import app.flow.BaseFlowItem.FlowEditableItem
import app.util3.StringCallback
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView

internal class VinChangeListener(val item: FlowEditableItem,
                                 val view: InspectionTextFieldView) : StringCallback {

    /**
     * The string s passed in is not used; the stored value is read from view.unFormattedVinText
     * instead.
     */
    override fun accept(s: String) { item.vinText = view.unFormattedVinText }
}
