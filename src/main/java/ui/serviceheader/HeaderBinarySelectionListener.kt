/*
 * Turns yes and no answers from the binary widget into updates of one SelectableItem, then
 * forwards the changed item to the holder's ServiceListener through onImageAction.
 */
package ui.serviceheader

import inspection3.ServiceItem
import dialog.SelectionListener

internal class HeaderBinarySelectionListener(
    private val header: ServiceItem.SelectableItem,
    private val holder: HeaderBinaryViewHolder
) : SelectionListener {

    override fun onYesSelected() {
        // Any earlier validation verdict is dropped once the user answers.
        header.validationResult = null
        header.selected = true
        holder.delegate.onImageAction(header)
    }

    override fun onNoSelected() {
        header.validationResult = null
        header.selected = false
        holder.delegate.onImageAction(header)
    }

    override fun onNaSelected() {
        //not needed
    }
}
